/*
 * Reads every calendar the device's Calendar provider exposes and turns each row into an
 * AndroidCalendar with id, account name, display name and an opaque ARGB color. loadCalendars runs
 * one query and walks the cursor, using parseColor for the color column. It returns a read-only
 * copy of the list.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import android.content.Context
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.feature.calendarsync.data.AndroidCalendar
import driver.storage.RiderInfoStore
import app.util.AppConfig
import app.util.DeviceInfo2 as DeviceInfo

class AndroidCalendarLoader constructor(
        private val appContext: Context,
        private val riderInfo: RiderInfoStore,
        private val featureFlag: FeatureFlag,
        private val buildProvider: AppConfig,
        private val appInfoProvider: DeviceInfo
) {
    /**
     * Column order here fixes the cursor indexes read in loadCalendars: 0 id, 1 account, 2 display
     * name, 3 color.
     */
    private val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR)

    /**
     * Adds a full alpha byte to the stored color: "16711680" (0xFF0000) becomes 0xFFFF0000, which
     * toInt turns into -65536, opaque red. A null column falls back to the icon color resource,
     * and a non-numeric string throws NumberFormatException.
     */
    private fun parseColor(value: String?): Int = when {
        value != null -> value.toInt().toLong() + 0xFF000000L
        else -> ContextCompat.getColor(appContext, R.color.iconColorPrimary)
    }.toInt()

    fun loadCalendars(): List<AndroidCalendar> {

        val calendarList = ArrayList<AndroidCalendar>()

        // No selection, arguments or sort order, so all calendars come back in the provider's
        // default order.
        val calendarCursor = appContext.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                null,
                null,
                null
        )
        // A null cursor yields an empty list; the finally block closes the cursor even when
        // parseColor throws mid-walk.
        if (calendarCursor != null) {
            try {
            while (calendarCursor.moveToNext()) {
                calendarList.add(
                        AndroidCalendar(
                                id = calendarCursor.getLong(0),
                                account_name = calendarCursor.getString(1),
                                display_name = calendarCursor.getString(2),
                                color = parseColor(calendarCursor.getString(3))
                        ))
            }
            } finally {
                calendarCursor.close()
            }
        }

        return calendarList.toList()
    }
}
