package app.vitals

/**
 * A sink that drops every value.
 */
class NoOpVitalSink : VitalValueSink {
    override fun onValue(value: Double) {
        // No op
    }
}
