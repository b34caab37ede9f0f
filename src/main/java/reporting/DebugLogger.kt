package reporting

import reporting.AttributeLogger.FeatureFlagState

/**
 * Hands each entry to the attached [AttributeLogger]s; attributes without a value are left out.
 *
 * The one-letter methods are the entry kinds that the logging extensions report:
 * [a] non-fatal, [b] recorded throwable, [d] warning, [e] exception, [f] error, [g] message.
 */
object DebugLogger {

    fun log(
        level: FeatureFlagState,
        throwable: Throwable?,
        tag: String,
        attributes: Map<String, Any?>,
        messageProvider: () -> String
    ) {
        val message = messageProvider()
        @Suppress("UNCHECKED_CAST")
        AttributeLogger.log(level, message, tag, attributes.filterValues { it != null } as Map<String, Any>, throwable)
    }

    fun log(messageProvider: () -> String) =
        log(FeatureFlagState.DEBUG, null, "DebugLogger", emptyMap(), messageProvider)

    fun a(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.CRITICAL, throwable, tag, attributes, messageProvider)

    fun b(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    fun d(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.WARN, throwable, tag, attributes, messageProvider)

    fun e(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    fun f(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.ERROR, throwable, tag, attributes, messageProvider)

    fun g(throwable: Throwable?, tag: String, attributes: Map<String, Any?>, messageProvider: () -> String) =
        log(FeatureFlagState.INFO, throwable, tag, attributes, messageProvider)
}
