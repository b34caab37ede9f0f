/*
 * Forwards log calls to a Datadog Logger, dropping every call while the Datadog SDK is not
 * initialized and every level whose priority is below minimumLevel. Each passing level maps to the
 * Logger method of matching severity, with CRITICAL going to wtf, and any other state logs
 * nothing.
 */
package logging3

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import reporting.AttributeLogger
import reporting.AttributeLogger.FeatureFlagState.*

/**
 * Delegating [AttributeLogger] that filters based on the [minimumLevel].
 */
class LevelFilteringLogger
constructor(
    private val delegate: Logger,
    private val minimumLevel: AttributeLogger.FeatureFlagState
) : AttributeLogger {
    override fun log(
        logLevel: AttributeLogger.FeatureFlagState,
        message: String,
        tag: String?,
        attributes: Map<String, Any>,
        throwable: Throwable?
    ) {
        if (!Datadog.isInitialized()) return
        // A non-empty tag is prefixed as "[tag] message"; a null or empty tag leaves the message
        // unchanged.
        val msg = if (!tag.isNullOrEmpty()) "[$tag] $message" else message
        if (logLevel.priority >= minimumLevel.priority) {
            when (logLevel) {
                VERBOSE -> delegate.v(msg, throwable, attributes)
                DEBUG -> delegate.d(msg, throwable, attributes)
                INFO -> delegate.i(msg, throwable, attributes)
                WARN -> delegate.w(msg, throwable, attributes)
                ERROR -> delegate.e(msg, throwable, attributes)
                CRITICAL -> delegate.wtf(msg, throwable, attributes)
                else -> {
                }
            }
        }
    }
}
