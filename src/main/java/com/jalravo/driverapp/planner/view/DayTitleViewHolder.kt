/*
 * Holds a planner row whose title TextView shows the given day string, looked up again on each
 * bind.
 */
package com.jalravo.driverapp.planner.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.planner.R

internal class DayTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindDay(day: String) {
        itemView.findViewById<TextView>(R.id.title).text = day
    }
}
