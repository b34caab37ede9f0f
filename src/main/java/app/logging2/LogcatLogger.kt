/*
 * Writes Logger2 calls to the Android log instead of a remote service, with the level chosen by
 * log type: error for non-fatals, info for events and verbose for the other types. Events get
 * their own formatting so that any extra key/value pairs show up in the same log line.
 */
package app.logging2

import android.util.Log
import logging2.Logger2
import reporting.AttributeLogger

class LogcatLogger : Logger2, AttributeLogger {

    companion object {}

    /**
     * Only writes the ID to the log at info level; nothing is stored.
     */
    override fun setUserId(userId: String) {
        Log.i("Setting Firebase User ID", userId)
    }

    override fun log(
        logType: Logger2.LogType,
        keyOrTag: String,
        message: String,
        throwable: Throwable?,
        vararg bundleParams: Pair<String, String>
    ) {
        when (logType) {
            // The key is folded into the tag, so each non-fatal key gets its own tag after the
            // Non-Fatal-> prefix.
            Logger2.LogType.NON_FATAL -> Log.e("Non-Fatal->$keyOrTag", message, throwable)
            Logger2.LogType.EVENT -> logEventReport(keyOrTag, message, throwable, *bundleParams)
            Logger2.LogType.REMOTE_LOG -> Log.v(keyOrTag, "Remote custom key:$message", throwable)
            Logger2.LogType.REMOTE_CUSTOM_KEY -> Log.v(
                "Remote Log with key:->$keyOrTag",
                "with message: $message", throwable
            )
            Logger2.LogType.LOG -> Log.v("Remote Log with key:->$keyOrTag", "with message: $message", throwable)
        }
    }

    /**
     * Pairs are joined with the default ", " separator. For example, ("a","1") and ("b","2") give
     * "key:a -> value:1, key:b -> value:2" after the message.
     */
    private fun logEventReport(
        tag: String,
        message: String,
        t: Throwable?,
        vararg bundleParams: Pair<String, String>
    ) {
        if (bundleParams.isEmpty()) {
            Log.i(tag, "Event Report with following message: $message", t)
        } else {
            Log.i(
                tag, "Event Report with following message: $message:" +
                        "\n Bundle Params: ${bundleParams.joinToString { formatBundleParam(it) }}", t
            )
        }
    }

    private fun formatBundleParam(it: Pair<String, String>) = "key:${it.first} -> value:${it.second}"

    override fun log(
        logLevel: AttributeLogger.FeatureFlagState,
        message: String,
        tag: String?,
        attributes: Map<String, Any>,
        throwable: Throwable?
    ) {
        return
    }

}
