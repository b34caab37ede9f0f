/*
 * Builds clocks: a plain device clock, or a KronosClock that pairs a device clock with a
 * SharedPreferences-backed sync cache and hands both, with the NTP settings, to
 * SyncedClockFactory. Parameters left out take their values from NtpDefaults.
 */
package obdadex

import android.content.Context
import clockimpl.DeviceClock
import clockimpl.SharedPreferencesSyncResponseCache

/**
 * Factory for [KronosClock] instances with default configuration of the [Clock]
 */
object DefaultClockFactory {
    @JvmStatic
    fun createLocalClock(): Clock = DeviceClock()

    /**
     * JvmOverloads gives Java callers overloads that omit trailing defaulted arguments, from
     * syncListener onward.
     */
    @JvmOverloads
    @JvmStatic
    fun createKronosClock(
        context: Context,
        syncListener: SyncListener? = null,
        ntpHosts: List<String> = NtpDefaults.defaultNtpHosts(),
        requestTimeoutMs: Long = NtpDefaults.defaultRequestTimeoutMs(),
        minWaitTimeBetweenSyncMs: Long = NtpDefaults.defaultMinWaitTimeBetweenSyncMs(),
        cacheExpirationMs: Long = NtpDefaults.defaultCacheExpirationMs(),
        maxNtpResponseTimeMs: Long = NtpDefaults.defaultMaxNtpResponseTimeMs()
    ): KronosClock {
        val localClock = createLocalClock()
        val sharedPreferences =
            context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
        val syncResponseCache = SharedPreferencesSyncResponseCache(sharedPreferences)
        return SyncedClockFactory.create(
            localClock,
            syncResponseCache,
            syncListener,
            ntpHosts,
            requestTimeoutMs,
            minWaitTimeBetweenSyncMs,
            cacheExpirationMs,
            maxNtpResponseTimeMs
        )
    }
}
