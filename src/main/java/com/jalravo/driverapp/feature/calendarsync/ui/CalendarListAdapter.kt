/*
 * Shows a header row followed by one row per calendar, and reports a tapped calendar through the
 * callback given at construction. Position 0 is always the header, and position n maps to
 * calendars[n - 1].
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import app.util.inflateView

import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.getThemeAttributeValue

import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.feature.calendarsync.data.Calendar

/**
 * A [RecyclerView.Adapter] for displaying calendars.
 * See [CalendarViewHolder] and [CalendarHeaderViewHolder].
 */
internal class CalendarListAdapter(
  private var calendars: List<Calendar>,
  private val onCalendarSelected: (Calendar) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  fun setCalendars(entries: List<Calendar>) {
    this.calendars = entries
    notifyDataSetChanged()
  }

  /**
   * One extra slot is added for the header, so an empty list still shows the header alone.
   */
  override fun getItemCount(): Int = calendars.size + 1

  // 0 for the header row, 1 for a calendar row
  override fun getItemViewType(position: Int): Int =
      if (position == 0) 0 else 1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
      pos: Int) {
    if (holder is CalendarViewHolder) {
      // Position 1 maps to calendars[0]. The header at position 0 never gets here because its
      // holder is not a CalendarViewHolder.
      val calendar = calendars[pos - 1] // -1 for the header
      with(holder) {
        bind(calendar)
        // The listener is set again on every bind, so a recycled holder reports the calendar it
        // now shows.
        itemView.setOnClickListener { onCalendarSelected(calendar) }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup,
      viewType: Int): RecyclerView.ViewHolder {
    if (viewType == 0) {
      return CalendarHeaderViewHolder(parent.inflateView(R.layout.list_item_calendars_header, false))
    } else {
      return CalendarViewHolder(parent.inflateView(R.layout.list_item_calendar, false)).apply {
        // The tint is applied once per created holder rather than per bind, using the theme's
        // iconColorPrimary attribute.
        DrawableCompat.setTint(selectedIcon.drawable,
            parent.context.getThemeAttributeValue(R.attr.iconColorPrimary))
      }
    }
  }
}
