/*
 * A VitalSink that ignores every value it receives.
 */
package app.vitals

class NoOpVitalSink : VitalSink {
    override fun onValue(value: Double) {
        // No op
    }
}
