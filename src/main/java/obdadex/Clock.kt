/*
 * Declares two millisecond readings: the uptime and the last sync time.
 */
package obdadex

interface Clock {
    fun getUptimeMs(): Long

    fun getLastSyncTimeMs(): Long
}
