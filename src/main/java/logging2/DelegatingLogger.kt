/*
 * Forwards each Logger2 call to the logger that setDelegate stored last. Until one is set, the
 * delegate is null, so user ids and log calls are silently dropped.
 */
package logging2

object DelegatingLogger : Logger2 {
    private var delegate: Logger2? = null

    override fun setUserId(userId: String) {
        delegate?.setUserId(userId)
    }

    override fun log(
        logType: Logger2.LogType,
        keyOrTag: String,
        message: String,
        throwable: Throwable?,
        vararg bundleParams: Pair<String, String>
    ) {
        delegate?.log(logType, keyOrTag, message, throwable, *bundleParams)
    }

    fun setDelegate(logger: Logger2) {
        delegate = logger
    }
}
