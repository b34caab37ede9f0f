package app.vitals

/**
 * VitalSink receives the values sampled for a vital, e.g. from a [VitalReader].
 */
fun interface VitalSink {
    /**
     * Called once per sampled value.
     */
    fun onValue(value: Double)
}
