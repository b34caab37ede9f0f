/*
 * Binds one Surge into a row. If the current time falls between its start and end, the hours label
 * uses the end display in a relative string; otherwise it shows the start–end display range, and
 * the surge text fills the second label.
 */
package com.jalravo.driverapp.planner.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.R
import app.util.DateTimeHelper

class SurgeViewHolder(
    val row: View,
    private val dateTimeUtils: DateTimeHelper,
) : RecyclerView.ViewHolder(row) {

    fun bind(surge: Surge) = with(row) {
        val hours =
            if (dateTimeUtils.isNowBetween(surge.start, surge.end)) {
                context.getString(R.string.hours_from_now, surge.endDisplay)
            } else {
                "${surge.startDisplay} - ${surge.endDisplay}"
            }
        findViewById<TextView>(R.id.hours).text = hours
        findViewById<TextView>(R.id.surge).text = surge.text
    }
}
