package logging

import logging2.logDebug as logDebug2
import logging2.logDebugWithAttributes as logDebugWithAttributes2
import logging2.logExceptionWithAttributes as logExceptionWithAttributes2
import logging2.logInfo as logInfo2
import logging2.logMessage as logMessage2
import logging2.logNonFatalThrowable as logNonFatalThrowable2
import logging2.logNonFatalWithAttributes as logNonFatalWithAttributes2
import logging2.logThrowable as logThrowable2
import logging2.logVerbose as logVerbose2
import logging2.logWarningWithAttributes as logWarningWithAttributes2
import logging2.logWithAttributes as logWithAttributes2

/*
 * The logging calls of the feature code, handed on to the logging2 extensions. Each call is on the
 * object that logs; the forms that take that object as their first argument are for callers that
 * log on behalf of another object. The tag defaults to the class name of the object that logs.
 */

fun Any.logVerbose(throwable: Throwable? = null, tag: String = javaClass.simpleName, message: () -> String) =
    logVerbose2(throwable, tag, emptyMap(), message)

/**
 * A [category] goes along as the "category" attribute.
 */
fun Any.logDebug(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    category: String? = null,
    message: () -> String
) = logDebug2(throwable, tag, if (category == null) emptyMap() else mapOf("category" to category), message)

fun Any.logDebugWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    message: () -> String
) = logDebugWithAttributes2(throwable, tag, attributes, message)

fun logDebugWithAttributes(source: Any, message: () -> String) = source.logDebugWithAttributes(message = message)

fun Any.logInfo(throwable: Throwable? = null, tag: String = javaClass.simpleName, message: () -> String) =
    logInfo2(throwable, tag, emptyMap(), message)

/**
 * A [className] given replaces the tag.
 */
fun Any.logMessage(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    className: String? = null,
    message: () -> String
) = logMessage2(throwable, className ?: tag, emptyMap(), message)

fun Any.logWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    message: () -> String
) = logWithAttributes2(throwable, tag, attributes, message)

fun Any.logWarning(throwable: Throwable? = null, tag: String = javaClass.simpleName, message: () -> String) =
    logWarningWithAttributes2(throwable, tag, emptyMap(), message)

fun logWarning(source: Any, throwable: Throwable?, message: () -> String) = source.logWarning(throwable, message = message)

/**
 * Without a message the throwable's own message is logged.
 */
fun Any.logException(
    cause: Throwable? = null,
    tag: String = javaClass.simpleName,
    message: () -> String = { cause?.message.orEmpty() }
) = logExceptionWithAttributes2(cause, tag, emptyMap(), message)

fun logException(source: Any, cause: Throwable) = source.logException(cause)

fun Any.logThrowable(throwable: Throwable) = logThrowable2(throwable)

@JvmName("logThrowableOf")
fun logThrowable(source: Any, throwable: Throwable) = source.logThrowable(throwable)

fun Any.logNonFatalWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any> = emptyMap(),
    message: () -> String
) = logNonFatalWithAttributes2(throwable, tag, attributes, message)

fun Any.logNonFatalThrowable(throwable: Throwable) = logNonFatalThrowable2(throwable)

@JvmName("logNonFatalThrowableOf")
fun logNonFatalThrowable(source: Any, throwable: Throwable) = source.logNonFatalThrowable(throwable)
