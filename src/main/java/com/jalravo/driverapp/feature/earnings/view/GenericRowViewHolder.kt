/*
 * Binds one earnings history entry into a generic row: title, subtitle and amount text, an
 * optional cash tag, click handling and one of two dividers. Holders are recycled, so each bind
 * sets the click state, the tag visibility and both dividers explicitly. This stops a row from
 * keeping the state of the entry it showed before.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.lazyNone
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.earnings.R
import earnings.EarningsHistoryEntry

class GenericRowViewHolder(private val row: View) : RecyclerView.ViewHolder(row) {

    private val titleTag by lazyNone { row.findViewById<UIKitTag>(R.id.row_generic_title_tag) }
    private val title by lazyNone { row.findViewById<TextView>(R.id.row_generic_title) }
    private val subtitle by lazyNone { row.findViewById<TextView>(R.id.row_generic_subtitle) }
    private val value by lazyNone { row.findViewById<TextView>(R.id.row_generic_value) }
    private val dividerFull by lazyNone { row.findViewById<View>(R.id.row_generic_divider_full) }
    private val dividerPadded by lazyNone { row.findViewById<View>(R.id.row_generic_divider_padded) }

    fun bind(
            viewModel: EarningsHistoryEntry,
            transactionCallback: (EarningsHistoryEntry) -> Unit,
            showFullDivider: Boolean
    ) {
        title.text = viewModel.title
        subtitle.text = viewModel.subtitle
        value.text = viewModel.displayAmount
        // Only positive amounts are clickable. For an amount of 0 or -5, the listener is removed,
        // so a recycled row does not keep the callback of an earlier positive entry.
        if (viewModel.amount > 0) {
            itemView.setOnClickListener { transactionCallback(viewModel) }
            itemView.isClickable = true
        } else {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
        // The tag is hidden when the cash amount is null, empty or whitespace only, such as "  ".
        titleTag.visibility = when (viewModel.cashDisplayAmount.isNullOrBlank()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // The label is assigned even when the tag is hidden, so it never keeps an older entry's
        // text.
        titleTag.label = viewModel.cashDisplayAmount

        // Exactly one divider is visible: the full one when requested, otherwise the padded one.
        if (showFullDivider) {
            dividerFull.visibility = View.VISIBLE
            dividerPadded.visibility = View.GONE
        } else {
            dividerFull.visibility = View.GONE
            dividerPadded.visibility = View.VISIBLE
        }
    }
}
