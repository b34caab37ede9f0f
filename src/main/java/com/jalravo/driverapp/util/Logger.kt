package com.jalravo.driverapp.util

import app.logging2.LogcatLogger
import logging2.DelegatingLogger
import logging2.Logger2.LogType

/**
 * The logger that presenters get injected: messages go out as logs, errors and exceptions as
 * non-fatals, all through [DelegatingLogger].
 */
class Logger {

    /** Sends the logs to logcat until a reporting logger takes over. */
    fun init() {
        DelegatingLogger.setDelegate(LogcatLogger())
    }

    fun setUser(userId: String, countryCode: String) {
        DelegatingLogger.setUserId(userId)
        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, "country", countryCode, null)
    }

    fun d(message: String) = log(message)

    fun log(message: String) {
        DelegatingLogger.log(LogType.LOG, TAG, message, null)
    }

    fun log(throwable: Throwable) {
        DelegatingLogger.log(LogType.LOG, TAG, throwable.message ?: "", throwable)
    }

    fun error(throwable: Throwable) = logNonFatalException(throwable)

    /** Logged, and reported as a non-fatal only when [pushToCrashlytics] is set. */
    fun logError(throwable: Throwable, pushToCrashlytics: Boolean = false) {
        if (pushToCrashlytics) logNonFatalException(throwable) else log(throwable)
    }

    fun logException(throwable: Throwable) = logNonFatalException(throwable)

    /** With [logAlso], the error is written to the log as well as reported. */
    fun logNonFatalException(throwable: Throwable, logAlso: Boolean = false) {
        if (logAlso) log(throwable)
        DelegatingLogger.log(LogType.NON_FATAL, TAG, throwable.message ?: "", throwable)
    }

    private companion object {
        const val TAG = "Logger"
    }
}
