package com.jalravo.driverapp.feature.calendarsync.ui

import com.jalravo.driverapp.feature.calendarsync.data.AndroidCalendar
import com.jalravo.driverapp.feature.calendarsync.data.Calendar

/**
 * Converter of [AndroidCalendar] instances to [Calendar] instances.
 * Marks the entry with [calendarId] as selected, or the first entry when no entry has that id.
 */
class CalendarEntryMapper {
  fun mapCalendars(entries: List<AndroidCalendar>, calendarId: Long? = null): List<Calendar> {
    // Guards entries[0] below, which would throw on an empty list.
    if (entries.isEmpty()) return emptyList()
    // With ids [4, 7], a calendarId of 7 selects 7; with 9 or null, 4 is selected.
    val selectedCalendar = entries.firstOrNull { calendarId != null && it.id == calendarId }
    val selectedCalendarId = selectedCalendar?.id ?: entries[0].id
    return entries.map {
      Calendar(id = it.id, title = it.display_name, subtitle = it.account_name,
          color = it.color, selected = selectedCalendarId == it.id)
    }
  }
}
