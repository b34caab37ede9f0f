/*
 * Shows a summary card, a header stating how many days are listed, and one clickable row per day.
 * Positions follow fixed arithmetic: 0 is the summary, 1 the header, and day i sits at position i
 * + 2.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.DaySummary
import app.earnings2.EarningsCard
import app.util.getPluralString
import app.util.inflateView
import com.jalravo.driverapp.feature.earnings.R

class EarningsDaysAdapter(
        private val card: EarningsCard,
        private val days: List<DaySummary>,
        private val onDayClick: (dayId: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun onDayItemClick(day: DaySummary, view: View) {
        onDayClick.invoke(day.dayId)
    }

    override fun getItemCount(): Int {
        return 2 + // Total summary + Sessions info
                days.size
    }

    // 0: daily summary, 1: sessions info, 2: day row
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EarningsSummaryViewHolder) {
            holder.bind(card)

        } else if (holder is SessionViewHolder) {
            val ctx = holder.getRootView().context
            val title = ctx.getString(R.string.earnings_overview_activity)
            // The day count is passed both as the plural quantity and as the format argument.
            val subtitle = ctx.getPluralString(R.plurals.earnings_history_days_number_of_days, days.size, days.size)

            holder.bind(Pair(title, subtitle))

        } else {
            val rowHolder = holder as EarningsGenericRowHolder
            // With three days, itemCount is 5, positions 2 to 4 map to days 0 to 2, and only
            // position 4 passes true as the second argument.
            val day = days[position - 2]
            rowHolder.bind(day, position == itemCount - 1)
            // Enabled state and listener are reset on every bind, so a recycled holder always
            // points at the current day.
            rowHolder.itemView.isEnabled = true
            rowHolder.itemView.setOnClickListener { onDayItemClick(day, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 ->
            EarningsSummaryViewHolder(
                parent.inflateView(R.layout.list_item_daily_summary, false))

        1 ->
            SessionViewHolder(
                parent.inflateView(R.layout.list_item_daily_session, false))

        else ->
            EarningsGenericRowHolder(
                parent.inflateView(R.layout.earnings_row, false))
    }
}
