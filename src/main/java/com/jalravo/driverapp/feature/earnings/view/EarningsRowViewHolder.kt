/*
 * Binds one earnings entry into a generic row: title, optional subtitle, an amount coloured by its
 * sign, an optional tag from formattedPaidInCash, and one of two dividers. Each child view is
 * found with findViewById inside a lambda passed to lazyNone and is read through property
 * delegation, so the lookup happens when bind first touches that view.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import earnings.EarningsEntry
import app.ui.extensions.getThemeAttributeValue
import app.util.lazyNone

class EarningsRowViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
    private val titleLazy = lazyNone { rowView.findViewById<TextView>(R.id.row_generic_title) }
    private val subtitleLazy = lazyNone { rowView.findViewById<TextView>(R.id.row_generic_subtitle) }
    private val valueLazy = lazyNone { rowView.findViewById<TextView>(R.id.row_generic_value) }
    private val dividerFullLazy = lazyNone { rowView.findViewById<View>(R.id.row_generic_divider_full) }
    private val dividerPaddedLazy = lazyNone { rowView.findViewById<View>(R.id.row_generic_divider_padded) }
    private val tagLazy = lazyNone { rowView.findViewById<UIKitTag>(R.id.row_generic_tag) }

    private val title by titleLazy
    private val subtitle by subtitleLazy
    private val value by valueLazy
    private val dividerFull by dividerFullLazy
    private val dividerPadded by dividerPaddedLazy
    private val tag by tagLazy

    fun bind(viewModel: EarningsEntry?, showFullDivider: Boolean) {
        // A null entry leaves the texts unchanged, which on a recycled row means the previous
        // entry's values; only the divider is updated.
        if (viewModel != null) {
            title.text = viewModel.title
            viewModel.subtitle?.let {
                subtitle.text = it
                subtitle.isVisible = true
            } ?: run { subtitle.isVisible = false }

            // Only a negative amount gets the error colour. For example, -12.5 is shown in the
            // error colour, while 0.0 and 30.0 use the primary colour.
            if (viewModel.amount < 0.0) {
                value.setTextColor(getThemeAttributeValue(rowView.context, R.attr.textColorError))
            } else {
                value.setTextColor(getThemeAttributeValue(rowView.context, R.attr.textColorPrimary))
            }
            value.text = viewModel.displayAmount

            // The tag is shown only when formattedPaidInCash is not StringSpecification.Null, and
            // its label is resolved against the row's context.
            if (viewModel.formattedPaidInCash != StringSpecification.Null) {
                tag.isVisible = true
                tag.label = rowView.context.resolve(viewModel.formattedPaidInCash)
            } else {
                tag.isVisible = false
            }
        }

        // Exactly one divider is visible: true selects the full-width divider and false the padded
        // one.
        if (showFullDivider) {
            dividerFull.isVisible = true
            dividerPadded.isVisible = false
        } else {
            dividerFull.isVisible = false
            dividerPadded.isVisible = true
        }
    }
}
