/*
 * Defines recording calls for events, actions, metrics, timings, errors and view stops, typed with
 * Datadog RUM action types and error sources.
 */
package analytics3

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource

interface Tracker {

    fun recordEvent(type: RumActionType, name: String, attributes: Map<String, Any>)

    /**
     * Callers may leave out attributes when stopping a view; an empty map is passed instead.
     */
    fun stopView(key: Any, attributes: Map<String, Any> = emptyMap())

    fun recordAction(key: Any, name: String, attributes: Map<String, Any>)

    fun recordMetric(type: RumActionType, name: String, attributes: Map<String, Any>)

    fun recordTiming(type: RumActionType, name: String, attributes: Map<String, Any>)

    fun recordError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any>)
}
