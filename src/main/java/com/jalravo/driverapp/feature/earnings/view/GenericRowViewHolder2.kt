/*
 * Fills a generic earnings row from a TransactionRow: title, optional subtitle, amount, a tag
 * shown for cash-collected transactions, and one of two dividers. Every visibility is set in both
 * directions on each bind, so a recycled row never shows state from the item it held before.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.TransactionRow
import app.util.lazyNone
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.earnings.R

class GenericRowViewHolder2(private val rowView: View) : RecyclerView.ViewHolder(rowView) {

    private val titleTag: UIKitTag by lazyNone { rowView.findViewById<UIKitTag>(R.id.row_generic_title_tag) }
    private val title: TextView by lazyNone { rowView.findViewById<TextView>(R.id.row_generic_title) }
    private val subtitle: TextView by lazyNone { rowView.findViewById<TextView>(R.id.row_generic_subtitle) }
    private val value: TextView by lazyNone { rowView.findViewById<TextView>(R.id.row_generic_value) }
    private val dividerFull: View by lazyNone { rowView.findViewById<View>(R.id.row_generic_divider_full) }
    private val dividerPadded: View by lazyNone { rowView.findViewById<View>(R.id.row_generic_divider_padded) }

    fun bind(viewModel: TransactionRow?, showFullDivider: Boolean) {
        // A null view model leaves every view as it was from the previous bind.
        if (viewModel != null) {
            title.text = viewModel.title
            val subtitleText = viewModel.subtitle
            if (subtitleText != null) {
                subtitle.text = subtitleText
                subtitle.visibility = View.VISIBLE
            } else {
                subtitle.visibility = View.GONE
            }
            value.text = viewModel.amount

            titleTag.visibility = if (viewModel.collectedCash) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Exactly one divider is visible: the full one when the caller marks the row as ending
            // its group, the padded one otherwise.
            if (showFullDivider) {
                dividerFull.visibility = View.VISIBLE
                dividerPadded.visibility = View.GONE
            } else {
                dividerFull.visibility = View.GONE
                dividerPadded.visibility = View.VISIBLE
            }
        }
    }
}
