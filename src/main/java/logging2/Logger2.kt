/*
 * Contract for a log sink: it takes a user id and entries typed by LogType, each with a tag or
 * key, a message, a throwable and string pairs.
 */
package logging2

interface Logger2 {
    fun setUserId(userId: String)

    fun log(
        logType: LogType,
        keyOrTag: String,
        message: String,
        throwable: Throwable?,
        vararg bundleParams: Pair<String, String>
    )

    enum class LogType {
        NON_FATAL,
        EVENT,
        REMOTE_LOG,
        REMOTE_CUSTOM_KEY,
        LOG
    }
}
