package obdadex

/**
 * A [Clock] that also exposes its [KronosTime].
 */
interface KronosClock : Clock {
    /**
     * Returns the posix time of [getKronosTime].
     */
    override fun getUptimeMs(): Long {
        // The default delegates here, so implementers only supply getKronosTime.
        return getKronosTime().posixTimeMs
    }

    /**
     * @see KronosTime
     */
    fun getKronosTime(): KronosTime

    fun sync()

    fun shutdown()
}
