/*
 * Binds an EarningsCard to the summary header row: label, formatted total, order text and an
 * optional block of extra totals. Child views are obtained through lazyNone delegates over
 * findViewById.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.EarningsCard
import app.ui.extensions.getThemeAttributeValue
import app.util.lazyNone
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.resolve

class EarningsSummaryViewHolder(private val row: View) : RecyclerView.ViewHolder(row) {

    private val totalLabel: TextView by lazyNone { row.findViewById<TextView>(R.id.earnings_total_label) }
    private val total: TextView by lazyNone { row.findViewById<TextView>(R.id.earnings_total) }
    private val orders: TextView by lazyNone { row.findViewById<TextView>(R.id.earnings_orders) }
    private val summaryTotals: TextView by lazyNone { row.findViewById<TextView>(R.id.earnings_summary_totals) }
    private val totalsGroup: Group by lazyNone { row.findViewById<Group>(R.id.earnings_summary_totals_group) }

    fun bind(viewModel: EarningsCard) {
        val ctx = row.context

        totalLabel.text = ctx.resolve(viewModel.label)
        total.text = viewModel.amount.buildTotalLabelText()
        orders.text = viewModel.orders

        val otherTotals = viewModel.other
        // Both branches set the group's visibility, so a holder reused for a card without other
        // totals hides a block left from an earlier bind.
        if (otherTotals != null) {
            summaryTotals.text = otherTotals.buildTotalsText()
            totalsGroup.visibility = View.VISIBLE
        } else {
            totalsGroup.visibility = View.GONE
        }

        // Colors are read from the current theme attribute on each bind, so they follow the
        // context the row was inflated in.
        total.setTextColor(ctx.getThemeAttributeValue(R.attr.textColorAction))
        orders.setTextColor(ctx.getThemeAttributeValue(R.attr.textColorAction))
    }
}
