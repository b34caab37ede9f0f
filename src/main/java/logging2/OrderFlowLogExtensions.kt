package logging2

import reporting.AttributeLogger
import reporting.DebugLogger

/**
 * For callers that pass the object that logs; the message is only built when a logger takes it.
 */
fun logLazyMessage(source: Any, messageProvider: () -> String) =
    DebugLogger.log(AttributeLogger.FeatureFlagState.DEBUG, null, source.javaClass.simpleName, emptyMap(), messageProvider)

/**
 * A state the app must never reach (for example no location fixes at all); reported as critical.
 */
fun Any.logFatal(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    data: Map<String, Any?> = emptyMap(),
    message: () -> String
) {
    DebugLogger.log(AttributeLogger.FeatureFlagState.CRITICAL, throwable, tag, data, message)
    DelegatingLogger.log(Logger2.LogType.NON_FATAL, tag, message(), throwable)
}

/**
 * Sync (rider state) events, with their attributes.
 */
fun Any.logSyncWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.logMessage(throwable, tag, attributes, messageProvider)
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

/**
 * An error of a kind the caller did not expect; reported as a non-fatal.
 */
fun Any.logUnknownError(throwable: Throwable, messageProvider: () -> String) =
    logNonFatalWithAttributes(throwable, messageProvider = messageProvider)

/**
 * Recorded like [recordWithAttributes], without attributes.
 */
fun Any.record(tag: String = javaClass.simpleName, messageProvider: () -> String) =
    DebugLogger.recordThrowable(null, tag, emptyMap(), messageProvider)

/**
 * A failure that should not happen: reported as a non-fatal, never thrown in a release.
 */
fun Any.throwDebugOrLog(throwable: Throwable) = logNonFatalThrowable(throwable)
