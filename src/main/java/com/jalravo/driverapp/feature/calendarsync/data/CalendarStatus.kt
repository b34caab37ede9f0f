/*
 * Closed set of states: loading, disabled, or enabled with a list of calendar entries.
 */
package com.jalravo.driverapp.feature.calendarsync.data

import androidx.annotation.Keep

@Keep
sealed class CalendarStatus {
    object Loading : CalendarStatus()
    object Disabled : CalendarStatus()
    data class Enabled(val entries: List<Calendar>) : CalendarStatus()
}
