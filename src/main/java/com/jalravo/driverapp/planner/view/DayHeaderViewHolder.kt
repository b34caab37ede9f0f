/*
 * Renders a planner day header as the day of month, an interpunct separator and a day name. The
 * day name is the "today" string when the date is today, the "tomorrow" string when it is the next
 * day, and otherwise the full weekday name from DateTimeHelper.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.planner.R
import java.time.LocalDate
import java.time.Period
import app.util.DateTimeHelper
import app.util.lazyNone

internal class DayHeaderViewHolder(
    itemView: View,
    private val dateTimeUtils: DateTimeHelper
) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val title by lazyNone { itemView.findViewById<TextView>(R.id.title) }

    fun bind(uiModel: DayHeaderModel) {
        val date = uiModel.date
        val dayName = when {
            date.isEqual(LocalDate.now()) -> context.getString(R.string.planner_day_header_today)
            // Tomorrow is matched by stepping the date back one day and comparing it with now: if
            // today is the 10th, the 11th minus one day equals today.
            date.minus(Period.ofDays(1)) == LocalDate.now() -> context.getString(R.string.planner_day_header_tomorrow)
            else -> dateTimeUtils.formatWeekdayFullName(date)
        }

        title.text = "${dateTimeUtils.formatDayOfMonth(date)} ${context.getString(R.string.interpunct)} $dayName"
    }
}
