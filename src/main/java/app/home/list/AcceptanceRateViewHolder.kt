/*
 * Binds an acceptance-rate feed item into an inflated layout. The title and message go straight
 * into text views. Up to three statistics rows are filled by index through bindStatsRow, which
 * hides any row that has no entry.
 */
package app.home.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BaseViewHolder
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.AcceptanceRateStatistics

internal class AcceptanceRateViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HomeFeedItem.AcceptanceRateItem>(parent, R.layout.list_item_acceptance_rate) {

    override fun bind(item: HomeFeedItem.AcceptanceRateItem, payloads: List<Any>) {
        super.bind(item, payloads)
        with(itemView) {
            findViewById<TextView>(R.id.acceptance_rate_title).text = item.acceptanceRate.title
            findViewById<TextView>(R.id.acceptance_rate_message).text = item.acceptanceRate.message
            // The statistics are read with getOrNull, so a list shorter than three hides the spare
            // rows instead of throwing, and entries past index 2 are never shown. For example, two
            // statistics fill rows 1 and 2 and hide row 3.
            bindStatsRow(item.acceptanceRate.statistics.getOrNull(0), R.id.acceptance_rate_components_stat_label_1, R.id.acceptance_rate_components_stat_value_1)
            bindStatsRow(item.acceptanceRate.statistics.getOrNull(1), R.id.acceptance_rate_components_stat_label_2, R.id.acceptance_rate_components_stat_value_2)
            bindStatsRow(item.acceptanceRate.statistics.getOrNull(2), R.id.acceptance_rate_components_stat_label_3, R.id.acceptance_rate_components_stat_value_3)
        }
    }

    private fun View.bindStatsRow(
        statistics: AcceptanceRateStatistics?,
        labelViewId: Int,
        valueViewId: Int
    ) {
        val labelView = findViewById<TextView>(labelViewId)
        val valueView = findViewById<TextView>(valueViewId)

        // Visibility is set in both branches because a recycled holder keeps the state its
        // previous item left, so a row hidden for one item must be shown again for the next.
        if (statistics == null) {
            labelView.visibility = View.GONE
            valueView.visibility = View.GONE
        } else {
            labelView.text = statistics.label
            valueView.text = statistics.value
            labelView.visibility = View.VISIBLE
            valueView.visibility = View.VISIBLE
        }
    }
}
