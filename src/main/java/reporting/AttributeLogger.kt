package reporting

import java.util.concurrent.CopyOnWriteArrayList

/** A logger that takes a level, a tag and attributes with each message. */
interface AttributeLogger {

    fun log(
        logLevel: FeatureFlagState,
        message: String,
        tag: String?,
        attributes: Map<String, Any>,
        throwable: Throwable?
    )

    /**
     * The log levels in rising [priority]. [key] is a level's value in the remote log-level flag;
     * a flag value that names no level is [UNKNOWN], which no level reaches.
     */
    enum class FeatureFlagState(val key: String, val priority: Int) {
        VERBOSE("verbose", 2),
        DEBUG("debug", 3),
        INFO("info", 4),
        WARN("warn", 5),
        ERROR("error", 6),
        CRITICAL("critical", 7),
        UNKNOWN("unknown", Int.MAX_VALUE),
    }

    /** Sends every log to the loggers attached so far. */
    companion object : AttributeLogger {
        private val attached = CopyOnWriteArrayList<AttributeLogger>()

        fun attach(vararg loggers: AttributeLogger) {
            attached.addAll(loggers)
        }

        override fun log(
            logLevel: FeatureFlagState,
            message: String,
            tag: String?,
            attributes: Map<String, Any>,
            throwable: Throwable?
        ) {
            attached.forEach { it.log(logLevel, message, tag, attributes, throwable) }
        }
    }
}
