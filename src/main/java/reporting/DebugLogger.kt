/*
 * Every entry goes through the five-argument log, which builds the message, drops null attributes
 * and hands the result to the AttributeLogger companion, which passes it to each attached logger.
 * The other methods only fix a level for that call: CRITICAL for non-fatals, ERROR for records,
 * exceptions and errors, WARN for warnings, INFO for messages, and DEBUG for the short form.
 */
package reporting

import reporting.AttributeLogger.FeatureFlagState

/**
 * Hands each entry to the attached [AttributeLogger]s; attributes without a value are left out.
 *
 * The methods named by entry kind are those that the logging extensions report: [logNonFatal],
 * [recordThrowable], [logWarning], [logException], [logError] and [logMessage].
 */
object DebugLogger {

    fun log(
        level: FeatureFlagState,
        throwable: Throwable?,
        tag: String,
        attributes: Map<String, Any?>,
        messageProvider: () -> String
    ) {
        // The provider is called here once per entry, and that one string goes to every attached
        // logger.
        val message = messageProvider()
        // The cast holds because null values were filtered out first; for example, {a=1, b=null}
        // reaches the loggers as {a=1}.
        @Suppress("UNCHECKED_CAST")
        AttributeLogger.log(level, message, tag, attributes.filterValues { it != null } as Map<String, Any>, throwable)
    }

    /**
     * This is the short form: DEBUG level, the fixed tag "DebugLogger", and no throwable or
     * attributes.
     */
    fun log(messageProvider: () -> String) =
        log(FeatureFlagState.DEBUG, null, "DebugLogger", emptyMap(), messageProvider)

    /**
     * Non-fatals go out at CRITICAL, the level that logFatal also uses.
     */
    fun logNonFatal(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.CRITICAL, throwable, tag, attributes, messageProvider)

    /**
     * recordThrowable, logException and logError all log at ERROR and differ only in name.
     */
    fun recordThrowable(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    fun logWarning(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.WARN, throwable, tag, attributes, messageProvider)

    fun logException(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    fun logError(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    /**
     * logSyncWithAttributes reaches the loggers through this method at INFO.
     */
    fun logMessage(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.INFO, throwable, tag, attributes, messageProvider)
}
