/*
 * Holds a posix time in milliseconds and an optional time since the last NTP sync.
 */
package obdadex

data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?
)
