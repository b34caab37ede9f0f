package logging3

import e4.a_2
import reporting.AttributeLogger
import reporting.AttributeLogger.FeatureFlagState.*

/**
 * Delegating [AttributeLogger] that filters based on the [minimumLevel].
 */
class LevelFilteringLogger
constructor(
    private val delegate: a_2,
    private val minimumLevel: AttributeLogger.FeatureFlagState
) : AttributeLogger {
    override fun log(
        logLevel: AttributeLogger.FeatureFlagState,
        message: String,
        tag: String?,
        attributes: Map<String, Any>,
        throwable: Throwable?
    ) {
        // When this check fails the method returns before formatting, so nothing at any level is
        // logged.
        if (!G3.b_2.c()) return
        // The tag is prefixed only when non-empty. For example, tag "Net" and message "timeout"
        // give "[Net] timeout".
        val msg = if (!tag.isNullOrEmpty()) "[$tag] $message" else message
        // Levels at or above minimumLevel pass. Any level without a branch falls into the empty
        // else and is dropped.
        if (logLevel.priority >= minimumLevel.priority) {
            when (logLevel) {
                VERBOSE -> delegate.i(msg, throwable, attributes)
                DEBUG -> delegate.b(msg, throwable, attributes)
                INFO -> delegate.d(msg, throwable, attributes)
                WARN -> delegate.j(msg, throwable, attributes)
                ERROR -> delegate.c(msg, throwable, attributes)
                CRITICAL -> delegate.k(msg, throwable, attributes)
                else -> {
                }
            }
        }
    }
}
