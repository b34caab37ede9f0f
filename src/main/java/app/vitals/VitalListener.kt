package app.vitals

/** VitalListener receives info about a Vital on its [onInfo] callback. */
fun interface VitalListener {
    /**
     * Called with the updated stats after each new value.
     */
    fun onInfo(info: VitalInfo)
}
