package diff

/** A list item that tells whether a neighbour belongs to the same group as itself. */
interface DiffItem {
    fun isSameItem(otherItem: DiffItem, otherItemPosition: DiffItemPosition): Boolean
}

/** Where the other item lies, seen from this one. */
enum class DiffItemPosition { ABOVE, BELOW }
