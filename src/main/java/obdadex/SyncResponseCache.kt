/*
 * Get and set access to cached response, request and uptime values, all Long, plus clear.
 */
package obdadex

interface SyncResponseCache {
    fun setCachedResponseTime(value: Long)

    fun getCachedResponseTime(): Long

    fun setCachedUptime(value: Long)

    fun getCachedUptime(): Long

    fun clear()

    fun getCachedRequestTime(): Long

    fun setCachedRequestTime(value: Long)
}
