/*
 * Turns a session timestamp into a relative, localized string through the platform DateUtils, with
 * minute resolution. Times older than one day are shown as an absolute date and time instead.
 */
package app.apilog.session

import android.content.Context
import android.text.format.DateUtils

class RelativeTimeFormatter(private val context: Context) {
    fun formatRelativeTime(sessionTimestamp: Long): String =
        DateUtils.getRelativeDateTimeString(
                /* c = */ context,
                /* time = */ sessionTimestamp,
                /* minResolution = */ DateUtils.MINUTE_IN_MILLIS,
                /* transitionResolution = */ DateUtils.DAY_IN_MILLIS,
                /* flags = */ 0,
            )
            .toString()
}
