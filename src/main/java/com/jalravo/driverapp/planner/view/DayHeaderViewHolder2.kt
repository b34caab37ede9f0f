/*
 * Binds a day header row in a RecyclerView. The title combines the day of the month with a
 * relative or weekday label, and the subtitle about slot release differs by ReleaseSlotModel
 * variant.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateTimeHelper
import app.util.exhaustive
import app.util.lazyNone
import com.jalravo.driverapp.planner.R
import java.time.LocalDate
import java.time.Period

class DayHeaderViewHolder2(
    itemView: View,
    private val dateTimeUtils: DateTimeHelper
) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context

    /**
     * These views are looked up on first use rather than when the holder is constructed.
     */
    private val title: TextView by lazyNone { itemView.findViewById<TextView>(R.id.title) }
    private val subtitle: TextView by lazyNone { itemView.findViewById<TextView>(R.id.row_subtitle) }

    /**
     * Today and tomorrow get fixed strings, and any other date uses the full weekday name.
     * Tomorrow is detected by subtracting one day: if today is the 10th, the 11th minus one day
     * equals today.
     */
    private fun formatDayLabel(date: LocalDate): String {
        return when {
            date.isEqual(LocalDate.now()) ->
                context.getString(R.string.planner_day_header_today)
            date.minus(Period.ofDays(1)) == LocalDate.now() ->
                context.getString(R.string.planner_day_header_tomorrow)
            else ->
                dateTimeUtils.formatWeekdayFullName(date)
        }
    }

    fun bind(uiModel: ReleaseSlotModel) {
        // Both variants build the same title. Editable shows the release day and time, while
        // ReadOnly shows only the day the slots become available.
        when (uiModel) {
            is ReleaseSlotModel.Editable -> {
                title.text = "${dateTimeUtils.formatDayOfMonth(uiModel.day)} " +
                    "${context.getString(R.string.interpunct)} ${formatDayLabel(uiModel.day)}"

                subtitle.text = context.getString(
                    R.string.planner_slot_release_message,
                    uiModel.releaseDay,
                    uiModel.releaseTime
                )
            }
            is ReleaseSlotModel.ReadOnly -> {
                title.text = "${dateTimeUtils.formatDayOfMonth(uiModel.day)} " +
                    "${context.getString(R.string.interpunct)} ${formatDayLabel(uiModel.day)}"

                subtitle.text = context.getString(
                    R.string.planner_day_available_from,
                    uiModel.releaseDay
                )
            }
        }.exhaustive
    }
}
