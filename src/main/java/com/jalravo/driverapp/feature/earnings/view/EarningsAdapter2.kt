/*
 * Feeds a RecyclerView a fixed layout: position 0 is the earnings card summary, position 1 a
 * static title row, and each later position one entry. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all rely on this same position mapping, so they must change together.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.EarningsCard
import app.util.inflateView
import com.jalravo.driverapp.feature.earnings.R
import earnings.EarningsEntry

class EarningsAdapter2(private val card: EarningsCard,
                       private val items: List<EarningsEntry>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_STANDARD = 2
    }

    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        1 -> TYPE_STANDARD
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_HEADER -> EarningsSummaryViewHolder2(parent.inflateView(R.layout.list_item_daily_summary, false))
        TYPE_STANDARD -> PlainViewHolder(parent.inflateView(R.layout.list_item_current_summary_title, false))
        else -> EarningsRowViewHolder(parent.inflateView(R.layout.earnings_row, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlainViewHolder -> return
            is EarningsSummaryViewHolder2 -> holder.bind(card)
            // Entries start after the summary header and the title row
            else -> (holder as EarningsRowViewHolder).apply {
                // Position 2 maps to items[0]; with three entries itemCount is 5, so only position
                // 4 gets showFullDivider set.
                bind(items[position - 2], showFullDivider = position == itemCount - 1)
                itemView.isEnabled = false
            }
        }
    }

    /**
     * The two extra rows are the header and title; an empty list still shows both.
     */
    override fun getItemCount() = items.count() + 2
}
