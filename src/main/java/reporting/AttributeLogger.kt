package reporting

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A sink for log entries that carry a level, a tag and attributes. The attached loggers receive
 * every entry that [DebugLogger] reports.
 */
interface AttributeLogger {
    fun logWithAttributes(
        logLevel: FeatureFlagState,
        message: String,
        tag: String?,
        attributes: Map<String, Any?>,
        throwable: Throwable?
    )

    /**
     * The log levels, as the remote logging flag names them ([key]). Entries pass a level filter
     * when their [priority] is at least the filter's; UNKNOWN, for a flag value that names no level,
     * lets nothing through.
     */
    enum class FeatureFlagState(val key: String, val priority: Int) {
        VERBOSE("verbose", 2),
        DEBUG("debug", 3),
        INFO("info", 4),
        WARN("warn", 5),
        ERROR("error", 6),
        CRITICAL("critical", 7),
        UNKNOWN("unknown", Int.MAX_VALUE)
    }

    companion object {
        internal val attached = CopyOnWriteArrayList<AttributeLogger>()

        /**
         * Adds the loggers that receive the entries from now on.
         */
        fun attach(vararg loggers: AttributeLogger) {
            attached.addAll(loggers)
        }
    }
}
