package polling

import app.util.AppConfig

/**
 * The on-duty sync's polling interval: the configured interval, lengthened by one step on each
 * back-off up to the longest interval, and back to the configured one on reset.
 */
class PollingIntervalProvider(private val appConfig: AppConfig) {

    private var current: Int = appConfig.syncPollingIntervalSeconds

    fun seconds(): Int = current

    fun backOff() {
        current = minOf(
            current + appConfig.syncPollingBackOffIntervalStepSeconds,
            appConfig.syncPollingLongestIntervalSeconds
        )
    }

    fun reset() {
        current = appConfig.syncPollingIntervalSeconds
    }
}
