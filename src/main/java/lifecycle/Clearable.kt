package lifecycle

/** Holds rider data that is wiped on logout. */
interface Clearable {
    fun clear()
}
