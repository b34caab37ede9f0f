/*
 * Routes each log call from the EventLogger interface to one sink per category: a user-facing
 * handler, an optional maintainer handler, or telemetry. The default user handler is built with a
 * predicate that compares a message priority against the SDK's verbosity. The maintainer handler
 * exists only when the build config enables logcat. logToTargets fans out by calling logToTarget
 * once per category, in list order.
 */
package app.logging

import android.util.Log
import eventlog.EventLogger
import eventlog.EventLogger.LogCategory
import eventlog.EventLogger.LogLevel
import sdk.BuildConfig
import sdk.Sdk
import telemetry.EventLoggerProvider

/**
 * The default implementations of the [EventLogger].
 */
class LogRouter(
    devLogHandlerFactory: () -> LogHandler = {
        LogHandler(
            "Datadog",
            { priority -> priority >= Sdk.Companion.instance().verbosity() },
        )
    },
    sdkLogHandlerFactory: () -> LogHandler? = { if (BuildConfig.LOGCAT_ENABLED) LogHandler("DD_LOG") else null },
) : EventLogger {

    // Both factories are called once, at construction, so the handlers stay fixed for the router's
    // life.
    private val devLogHandler: LogHandler = devLogHandlerFactory()
    // Null when the factory returns null (by default when LOGCAT_ENABLED is false); MAINTAINER
    // messages are then silently dropped.
    private val sdkLogHandler: LogHandler? = sdkLogHandlerFactory()

    private fun logToSdk(
        level: LogLevel,
        message: String,
        exception: Throwable?,
    ) {
        // The safe call skips logging entirely when no maintainer handler was built.
        sdkLogHandler?.log(level.toPriority(), message, exception)
    }

    private fun logToTelemetry(
        level: LogLevel,
        message: String,
        exception: Throwable?,
    ) {
        // ERROR and WARN always go to logError, and so does any level that carries an exception,
        // e.g. INFO with a throwable is reported as an error; otherwise exception is null here.
        if (level == LogLevel.ERROR || level == LogLevel.WARN || exception != null) {
            EventLoggerProvider.get().logError(message, exception)
        } else {
            EventLoggerProvider.get().log(message)
        }
    }

    private fun logToDevHandler(
        level: LogLevel,
        message: String,
        exception: Throwable?,
    ) {
        devLogHandler.log(level.toPriority(), message, exception)
    }

    /**
     * Converts [LogLevel] to Android [Log] level
     *
     * @receiver [LogLevel] to convert
     * @return [Int] corresponding to the Android [Log] priority
     */
    private fun LogLevel.toPriority() = when (this) {
        // Covers all five levels, so the when needs no else branch.
        LogLevel.VERBOSE -> Log.VERBOSE
        LogLevel.DEBUG -> Log.DEBUG
        LogLevel.INFO -> Log.INFO
        LogLevel.WARN -> Log.WARN
        LogLevel.ERROR -> Log.ERROR
    }

    override fun logToTarget(
        level: LogLevel,
        target: LogCategory,
        message: String,
        throwable: Throwable?,
    ) {
        // Each category maps to exactly one sink; the level is passed through unchanged.
        when (target) {
            LogCategory.USER -> logToDevHandler(level, message, throwable)
            LogCategory.MAINTAINER -> logToSdk(level, message, throwable)
            LogCategory.TELEMETRY -> logToTelemetry(level, message, throwable)
        }
    }

    override fun logToTargets(
        level: LogLevel,
        targets: List<LogCategory>,
        message: String,
        throwable: Throwable?,
    ) {
        // An empty list logs nothing; a category listed twice logs the message twice.
        targets.forEach { target -> logToTarget(level, target, message, throwable) }
    }

    companion object
}
