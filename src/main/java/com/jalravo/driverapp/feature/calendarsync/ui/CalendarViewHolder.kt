/*
 * Fills one list row from a Calendar: title, subtitle, the color swatch and the selected icon.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import app.util.lazyNone

class CalendarViewHolder(
        private val row: View
) : RecyclerView.ViewHolder(row) {

    private val title by lazyNone { row.findViewById<TextView>(R.id.calendar_title) }
    private val subtitle by lazyNone { row.findViewById<TextView>(R.id.calendar_subtitle) }
    private val colorView by lazyNone { row.findViewById<View>(R.id.calendar_color) }
    val selectedIcon by lazyNone { row.findViewById<ImageView>(R.id.calendar_selected) }

    fun bind(calendar: Calendar) {
        title.text = calendar.title
        subtitle.text = calendar.subtitle
        (colorView.background as GradientDrawable).setColor(calendar.color)
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the icon.
        selectedIcon.visibility = if (calendar.selected) View.VISIBLE else View.GONE
    }
}
