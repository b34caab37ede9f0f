/*
 * Sends messages and errors to the default Analytics tracker when it is a TelemetrySink, and to a
 * fresh NoOpTelemetry otherwise. The check runs again on every call.
 */
package logging

import analytics3.Analytics
import app.telemetry2.NoOpTelemetry
import app.telemetry2.TelemetrySink

class Logger2 {

    val backend: TelemetrySink
        get() = (Analytics.defaultTracker() as? TelemetrySink) ?: NoOpTelemetry()

    fun log(message: String) {
        backend.logMessage(message)
    }

    fun logError(message: String, throwable: Throwable?) {
        backend.logError(message, throwable)
    }
}
