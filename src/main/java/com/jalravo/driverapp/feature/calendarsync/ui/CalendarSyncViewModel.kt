/*
 * Closed set of states the calendar-sync screen can show; only Content and Failure carry data, the
 * rest are singletons.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class CalendarSyncViewModel {
    object Hidden : CalendarSyncViewModel()
    class Content(val entries: List<Calendar>) : CalendarSyncViewModel()
    class Failure(val errorDataFullscreen: ErrorDataFullscreen) : CalendarSyncViewModel()
    object Loading : CalendarSyncViewModel()
    object Empty : CalendarSyncViewModel()
}
