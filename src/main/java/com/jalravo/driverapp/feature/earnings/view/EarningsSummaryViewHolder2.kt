/*
 * Fills the summary header of the earnings list from an EarningsCard. Child views are found by id
 * on first access and cached. bind sets the label through the context's resolve and the total from
 * the card's amount, then colors the total with the theme's textColorAction attribute.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.view.View.GONE
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.EarningsCard
import app.ui.extensions.getThemeAttributeValue
import app.util.lazyNone
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.resolve

class EarningsSummaryViewHolder2(private val row: View) : RecyclerView.ViewHolder(row) {

    private val totalLabel: TextView by lazyNone { findTotalLabel() }
    private val total: TextView by lazyNone { findTotal() }
    private val orders: View by lazyNone { findOrdersContainer() }
    private val totalsGroup: Group by lazyNone { findTotalsGroup() }

    private fun findOrdersContainer() =
        row.findViewById<View>(R.id.earnings_orders_container)

    private fun findTotalLabel() = row.findViewById<TextView>(R.id.earnings_total_label)

    private fun findTotal() = row.findViewById<TextView>(R.id.earnings_total)

    private fun findTotalsGroup() = row.findViewById<Group>(R.id.earnings_summary_totals_group)

    fun bind(viewModel: EarningsCard) {
        val context = row.context
        totalLabel.text = context.resolve(viewModel.label)
        total.text = viewModel.amount.buildTotalLabelText()
        // Both views are hidden on every bind and never shown in this class, so the header
        // displays only the label and the total.
        orders.visibility = GONE
        totalsGroup.visibility = GONE
        // The color is read from the row context's theme on each bind.
        total.setTextColor(
                context.getThemeAttributeValue(R.attr.textColorAction)
        )
    }
}
