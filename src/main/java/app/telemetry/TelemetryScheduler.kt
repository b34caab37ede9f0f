/*
 * Declares a start and stop pair for a telemetry scheduling component.
 */
package app.telemetry

interface TelemetryScheduler {
    fun start()
    fun stop()
}
