/*
 * Maps a fix's monotonic timestamp to Kronos epoch milliseconds and formats it as a time with
 * seconds.
 */
package app.telemetry

import android.location.Location
import android.os.SystemClock
import app.util.DateTimeHelper
import com.lyft.kronos.KronosClock
import java.util.Date

// Shifts the fix's elapsed-realtime stamp onto the synchronised clock.
fun Location.toEpochMillis(kronosClock: KronosClock): Long {
    // For example, a clock of 10_000, an uptime of 900 and a fix stamp of 600 ms give 9_700.
    return kronosClock.getCurrentTimeMs() - SystemClock.elapsedRealtime() + elapsedRealtimeNanos / 1_000_000
}

fun Location.formatTime(dateTimeUtils: DateTimeHelper, kronosClock: KronosClock): String {
    return dateTimeUtils.formatTimeWithSeconds(Date(toEpochMillis(kronosClock)))
}
