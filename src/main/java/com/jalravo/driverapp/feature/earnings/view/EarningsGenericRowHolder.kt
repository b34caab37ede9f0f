/*
 * Binds one DaySummary to a generic row with a title, an optional subtitle, an amount, a tag and
 * two dividers. Each child view is looked up by id on first use through lazyNone and then reused,
 * so rebinding a recycled holder skips the lookup. bind sets visibility in both branches for every
 * optional part, so a recycled row never keeps state from an earlier summary.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.DaySummary
import app.util.lazyNone
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.earnings.R

class EarningsGenericRowHolder(private val row: View) : RecyclerView.ViewHolder(row) {

    private val titleTag: UIKitTag by lazyNone { findTitleTag() }
    private val title: TextView by lazyNone { findTitle() }
    private val subtitle: TextView by lazyNone { findSubtitle() }
    private val value: TextView by lazyNone { findValue() }
    private val dividerFull: View by lazyNone { findDividerFull() }
    private val dividerPadded: View by lazyNone { findDividerPadded() }

    private fun findTitleTag() = row.findViewById<UIKitTag>(R.id.row_generic_title_tag)

    private fun findSubtitle() = row.findViewById<TextView>(R.id.row_generic_subtitle)

    private fun findTitle() = row.findViewById<TextView>(R.id.row_generic_title)

    private fun findValue() = row.findViewById<TextView>(R.id.row_generic_value)

    private fun findDividerFull() = row.findViewById<View>(R.id.row_generic_divider_full)

    private fun findDividerPadded() = row.findViewById<View>(R.id.row_generic_divider_padded)

    fun bind(viewModel: DaySummary, showFullDivider: Boolean) {
        title.setText(viewModel.title)

        // A null subtitle is hidden with GONE and takes no space; an empty non-null subtitle is
        // still shown.
        viewModel.subtitle.let {
            if (it != null) {
                subtitle.setText(it)
                subtitle.visibility = VISIBLE
            } else {
                subtitle.visibility = GONE
            }
        }

        value.setText(viewModel.amount)

        viewModel.cashDisplayAmount.let {
            // The tag is shown only when cashDisplayAmount has visible text; null, empty or
            // whitespace-only values hide it.
            titleTag.visibility = if (it.isNullOrBlank()) GONE else VISIBLE
        }
        // The label is assigned even while the tag is hidden, so it also receives null or blank
        // values.
        titleTag.label = viewModel.cashDisplayAmount

        // Exactly one divider is visible: the full one for the flagged row, the padded one
        // otherwise.
        if (showFullDivider) {
            dividerFull.visibility = VISIBLE
            dividerPadded.visibility = GONE
        } else {
            dividerFull.visibility = GONE
            dividerPadded.visibility = VISIBLE
        }
    }
}
