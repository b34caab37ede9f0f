/*
 * Assembles a KronosClock from a local clock and a sync response cache: an NTP client, a time
 * cache and an NtpSyncer are built around the same local clock and wrapped in a SyncingClock.
 */
package obdadex

import clockimpl.SyncingClock
import ntpsync.DatagramFactory
import ntpsync.HostResolver
import ntpsync.NtpClient
import ntpsync.NtpSyncer
import ntpsync.SyncedTimeCache

/**
 * Factory for [KronosClock] instances
 */
object SyncedClockFactory {
    @JvmOverloads
    @JvmStatic
    fun create(
        localClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>,
        requestTimeoutMs: Long,
        minWaitTimeBetweenSyncMs: Long,
        cacheExpirationMs: Long,
        maxNtpResponseTimeMs: Long
    ): KronosClock {
        // The local clock must be a plain Clock; passing a KronosClock throws
        // IllegalArgumentException before anything is built.
        if (localClock is KronosClock) {
            throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
        }

        val timeSource = NtpClient(localClock, HostResolver(), DatagramFactory())
        val cache = SyncedTimeCache(syncResponseCache, localClock)
        val ntpSyncer = NtpSyncer(
            timeSource,
            localClock,
            cache,
            syncListener,
            ntpHosts,
            requestTimeoutMs,
            minWaitTimeBetweenSyncMs,
            cacheExpirationMs,
            maxNtpResponseTimeMs
        )

        // The returned clock receives the same local clock that the client, cache and syncer were
        // built with.
        return SyncingClock(ntpSyncer, localClock)
    }
}
