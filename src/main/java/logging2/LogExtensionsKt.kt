/*
 * Routes logging calls from any object to two sinks. DebugLogger gets the tag, the attributes and
 * the message lambda. The DelegatingLogger singleton gets a Logger2.LogType, the tag and a message
 * string already evaluated here. Most extensions default the tag to the receiver's runtime simple
 * class name. Some paths reach only one sink: reportError, the record functions, logVerbose,
 * logDebug, logInfo, logLifecycle and w go only to DebugLogger, and logEvent goes only to
 * DelegatingLogger.
 */
package logging2

import reporting.AttributeLogger
import reporting.DebugLogger

/**
 * Only the delegate logger receives the user id; nothing here passes it to DebugLogger.
 */
fun setUserId(userId: String) {
    DelegatingLogger.setUserId(userId)
}

// region errors

fun Any.reportError(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, String> = emptyMap(),
    messageProvider: () -> String,
) {
    DebugLogger.logError(throwable, tag, attributes, messageProvider)
}

// endregion errors

// region logs

fun Any.logThrowable(throwable: Throwable) {
    DebugLogger.logMessage(throwable, javaClass.simpleName, emptyMap(), { throwable.message ?: "" }) // Can we kill javaClass.simpleName?
    // The delegate gets the same empty-string fallback when the throwable has no message, tagged
    // as a plain LOG entry.
    DelegatingLogger.log(Logger2.LogType.LOG, javaClass.simpleName, throwable.message ?: "", throwable)
}

fun Any.logMessage(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.logMessage(throwable, tag, attributes, messageProvider)
    // The message lambda is invoked directly for the delegate whatever DebugLogger does with it,
    // so its cost and any side effects happen on every call.
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

// endregion logs

// region non-fatals

// Not consistent with other log functions
fun Any.logNonFatal(tag: String, throwable: Throwable) {
    DebugLogger.logNonFatal(throwable, tag, emptyMap(), { throwable.message ?: "" })
    // Unlike the attribute variants, the message comes from the throwable, with an empty string as
    // fallback, and the entry is typed NON_FATAL.
    DelegatingLogger.log(Logger2.LogType.NON_FATAL, tag, throwable.message ?: "", throwable)
}

// Not consistent with other log functions
fun Any.logNonFatalThrowable(throwable: Throwable) {
    DebugLogger.logNonFatal(throwable, javaClass.simpleName, emptyMap(), { throwable.message ?: "" })
    DelegatingLogger.log(Logger2.LogType.NON_FATAL, javaClass.simpleName, throwable.message ?: "", throwable)
}

// NOTE: works if throwable is null and tag is passed
fun Any.logNonFatalWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any> = emptyMap(),
    messageProvider: () -> String
) {
    // DebugLogger gets a copy of the attributes; when throwable is null, that copy also carries
    // the message under Error.message.
    DebugLogger.logNonFatal(
        throwable,
        tag,
        attributesWithErrorMessage(attributes, throwable, messageProvider),
        messageProvider
    )
    DelegatingLogger.log(Logger2.LogType.NON_FATAL, tag, messageProvider(), throwable)
}

// Not consistent with other log functions
fun Any.recordThrowable(throwable: Throwable) {
    // The record paths go only to DebugLogger and never reach the delegate.
    DebugLogger.recordThrowable(throwable, javaClass.simpleName, emptyMap(), { throwable.message ?: "" })
}

fun Any.recordWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, String> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.recordThrowable(throwable, tag, attributes, messageProvider)
}

// endregion non-fatals

// region warnings

// Not consistent with other log functions
fun Any.logWarning(throwable: Throwable) {
    DebugLogger.logWarning(throwable, javaClass.simpleName, emptyMap(), { throwable.message ?: "" })
    // Warnings reach the delegate as LOG, since Logger2.LogType has no warning value.
    DelegatingLogger.log(Logger2.LogType.LOG, javaClass.simpleName, throwable.message ?: "", throwable)
}

// NOTE: works if throwable is null and tag is passed
fun Any.logWarningWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, String> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.logWarning(
        throwable,
        tag,
        attributesWithErrorMessage(attributes, throwable, messageProvider),
        messageProvider
    )
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

// endregion warnings

// region exceptions

// Not consistent with other log functions
fun Any.logException(throwable: Throwable) {
    DebugLogger.logException(throwable, javaClass.simpleName, emptyMap(), { throwable.message ?: "" })
    DelegatingLogger.log(Logger2.LogType.LOG, javaClass.simpleName, throwable.message ?: "", throwable)
}

// NOTE: works if throwable is null and tag is passed
fun Any.logExceptionWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any> = emptyMap(),
    messageProvider: () -> String
) {
    // Unlike the warning and non-fatal attribute variants, the attributes pass through unchanged,
    // so a null throwable adds no Error.message entry.
    DebugLogger.logException(
        throwable,
        tag,
        attributes,
        messageProvider
    )
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

// endregion exceptions

// region events

fun logEvent(eventKey: String, vararg bundleParams: Pair<String, String>) {
    // Events carry an empty tag and no throwable: the event key travels as the message, and
    // bundleParams are spread through.
    DelegatingLogger.log(Logger2.LogType.EVENT, "", eventKey, null, *bundleParams)
}

/**
 * Builds a new mutable copy, so the caller's map is not modified. Example: attributes {a=1},
 * throwable null and message "boom" give {a=1, Error.message=boom}; with a throwable the copy
 * equals the input and the lambda is not invoked.
 */
private fun attributesWithErrorMessage(
    attributes: Map<String, Any>,
    throwable: Throwable?,
    messageProvider: () -> String
) = attributes.toMutableMap().apply { if (throwable == null) this["Error.message"] = messageProvider() }

// endregion events

// region levels

fun Any.logVerbose(
    exception: Throwable? = null,
    tag: String = javaClass.simpleName,
    data: Map<String, Any?> = emptyMap(),
    message: () -> String
) {
    // The verbose, debug and info level functions pass a FeatureFlagState level to DebugLogger
    // only; the delegate sees none of them.
    DebugLogger.log(AttributeLogger.FeatureFlagState.VERBOSE, exception, tag, data, message)
}

fun Any.logDebug(
    exception: Throwable? = null,
    tag: String = javaClass.simpleName,
    data: Map<String, Any?> = emptyMap(),
    message: () -> String
) {
    DebugLogger.log(AttributeLogger.FeatureFlagState.DEBUG, exception, tag, data, message)
}

fun Any.logInfo(
    exception: Throwable? = null,
    tag: String = javaClass.simpleName,
    data: Map<String, Any?> = emptyMap(),
    message: () -> String
) {
    DebugLogger.log(AttributeLogger.FeatureFlagState.INFO, exception, tag, data, message)
}

/**
 * Uses every other default: the tag is the receiver's simple class name, with no throwable and no
 * data.
 */
fun Any.logInfoMessage(messageProvider: () -> String) = logInfo(message = messageProvider)

/**
 * Since throwable is null here, the message also lands in the Error.message attribute.
 */
fun Any.logNonFatalMessage(messageProvider: () -> String) = logNonFatalWithAttributes(messageProvider = messageProvider)

fun Any.logError(
    exception: Throwable? = null,
    tag: String = javaClass.simpleName,
    data: Map<String, Any?> = emptyMap(),
    message: () -> String
) {
    DebugLogger.logError(exception, tag, data, message)
    // Errors reach the delegate as LOG, the same type as plain messages.
    DelegatingLogger.log(Logger2.LogType.LOG, tag, message(), exception)
}

/**
 * Start-up and component lifecycle milestones; [extras] go along as attributes.
 */
fun Any.logLifecycle(
    tag: String = javaClass.simpleName,
    extras: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    // Always sent at INFO level with no throwable; the extras go as DebugLogger's data argument.
    DebugLogger.log(AttributeLogger.FeatureFlagState.INFO, null, tag, extras, messageProvider)
}

fun Any.w(tag: String = javaClass.simpleName, messageProvider: () -> String) {
    // A warning with no throwable and no attributes, sent only to DebugLogger.
    DebugLogger.logWarning(null, tag, emptyMap(), messageProvider)
}

fun Any.logWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.logMessage(throwable, tag, attributes, messageProvider)
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

/**
 * For callers that pass the object that logs instead of calling on it.
 */
fun logWithAttributes(source: Any, messageProvider: () -> String) =
    source.logWithAttributes(messageProvider = messageProvider)

fun Any.logDebugWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.log(AttributeLogger.FeatureFlagState.DEBUG, throwable, tag, attributes, messageProvider)
    // Unlike logDebug, this debug variant also reaches the delegate as LOG.
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

fun Any.logInfoWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    // This goes through DebugLogger.logMessage, as logWithAttributes does, not through the INFO
    // level that logInfo uses.
    DebugLogger.logMessage(throwable, tag, attributes, messageProvider)
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

fun Any.logErrorWithAttributes(
    throwable: Throwable? = null,
    tag: String = javaClass.simpleName,
    attributes: Map<String, Any?> = emptyMap(),
    messageProvider: () -> String
) {
    DebugLogger.logError(throwable, tag, attributes, messageProvider)
    DelegatingLogger.log(Logger2.LogType.LOG, tag, messageProvider(), throwable)
}

// endregion levels
