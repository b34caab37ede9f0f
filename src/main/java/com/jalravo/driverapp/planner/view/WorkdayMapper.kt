/*
 * Maps each day of a Workdays value to a WorkdayViewModel with three formatted date labels and an
 * availability flag. It returns an empty list when workdays or its days are null.
 */
package com.jalravo.driverapp.planner.view

import app.util.DateTimeHelper
import com.jalravo.driverapp.planner.model.Workdays

class WorkdayMapper(private val dateTimeUtils: DateTimeHelper) {

  fun toDayItems(workdays: Workdays?, zone: String): List<WorkdayViewModel> =
    workdays?.days?.map {
      val dayDate = dateTimeUtils.formatDayOfMonth(it.day)
      val weekday = dateTimeUtils.formatWeekdayFullName(it.day)
      val day = dateTimeUtils.formatShortWeekdayDay(it.day)
      // A day counts as available when any contract is in the zone, even if no open slot is there.
      val isAvailable = it.contracts.any { it.zone == zone }
        || it.slots.any { it.zone == zone && it.available }

      WorkdayViewModel(day, dayDate, weekday, isAvailable)
    } ?: emptyList()
}
