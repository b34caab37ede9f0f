/*
 * Implements Tracker with empty bodies, so every recording call is accepted and discarded;
 * Analytics starts with an instance of it as its tracker.
 */
package analytics3

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource

/**
 * Holds no state, and every override ignores all of its arguments, including a null throwable
 * passed to recordError.
 */
class NoOpTracker : Tracker {
    override fun recordEvent(type: RumActionType, name: String, attributes: Map<String, Any>) {
        // No-op
    }

    override fun stopView(
        key: Any,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordAction(
        key: Any,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordMetric(
        type: RumActionType,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordTiming(
        type: RumActionType,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordError(
        message: String,
        source: RumErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) {
    }
}
