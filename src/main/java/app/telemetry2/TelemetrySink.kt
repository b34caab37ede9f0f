/*
 * Declares seven telemetry operations on top of those inherited from n4.e_2. NoOpTelemetry
 * implements them all with empty bodies.
 */
package app.telemetry2

import analytics3.d_2
import z4.e_2

@Suppress("TooManyFunctions")
interface TelemetrySink : n4.e_2 {

    fun initialize(configuration: H3.b_2)
    fun onViewAction(viewId: String, event: c_2)
    fun logMessage(message: String)
    fun logError(message: String, throwable: Throwable?)
    /**
     * Unlike logError, this one requires a non-null throwable.
     */
    fun logErrorWithSource(message: String, source: d_2, throwable: Throwable)
    fun stopResourceLoading(key: Any, loadingTimeInNs: Long, type: e_2.u_2)
    fun addLongTask(durationNs: Long, target: String)
}
