/*
 * Shows the surges as a list with a header bound to the day string at position 0 and an
 * opening-hours footer at the last position, so surge rows sit at positions 1 through surges.size.
 * getItemViewType maps positions to view types, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder dispatches on holder class, shifting surge indices down by one.
 */
package com.jalravo.driverapp.planner.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateTimeHelper
import app.util.inflateView
import app.util.setStartDrawableWithTintAndSize
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.R

class SurgeListAdapter(
    private val surges: List<Surge>,
    private val day: String,
    private val startOpeningHour: String?,
    private val endOpeningHour: String,
    private val dateTimeUtils: DateTimeHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View types: 1 = surge row, 2 = opening hours footer, 3 = day header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        2 -> SurgeFooterViewHolder(parent.inflateView(R.layout.list_item_surge_footer))
        3 -> DayTitleViewHolder(parent.inflateView(R.layout.list_item_booking_editor_header))
        else -> SurgeViewHolder(parent.inflateView(R.layout.list_item_surge), dateTimeUtils).apply {
            row.findViewById<TextView>(R.id.surge).setStartDrawableWithTintAndSize(R.drawable.uikit_ic_bolt, R.attr.iconColorAttention, 16)
        }
    }

    override fun getItemViewType(position: Int) = when (position) {
        0 -> 3
        // With three surges, positions 0–4 give the header, three rows, then the footer at 4.
        surges.size + 1 -> 2
        else -> 1
    }

    override fun getItemCount(): Int = surges.size + 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is SurgeFooterViewHolder -> {
            val context = holder.footer.context
            val text = context.buildOpeningHoursText(R.string.sessions_opening_hours_between, R.string.sessions_opening_hours_until, this.startOpeningHour, this.endOpeningHour)

            holder.bindText(text)
        }
        is SurgeViewHolder -> holder.bind(surges[position - 1])
        is DayTitleViewHolder -> holder.bindDay(day)
        else -> Unit
    }
}
