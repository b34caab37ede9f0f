/*
 * Binds the planner stats card. Empty shows only a spacer pad and hides the card, while
 * WithSlotRelease shows the card with a message naming the release day and time. The link's click
 * listener is reset on every bind.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.planner.R
import app.util.applyBoldColor
import app.util.lazyNone

internal class StatsCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val guillotinePad by lazyNone { itemView.findViewById<View>(R.id.guillotine_pad) }
    private val card by lazyNone { itemView.findViewById<View>(R.id.stats_card) }
    private val messageView by lazyNone { itemView.findViewById<TextView>(R.id.message) }
    private val linkView by lazyNone { itemView.findViewById<TextView>(R.id.link) }

    fun bind(uiModel: StatsCardState, onClickListener: (() -> Unit)?) {
        when (uiModel) {
            is StatsCardState.Empty -> {
                guillotinePad.isVisible = true
                card.isGone = true
            }
            is StatsCardState.WithSlotRelease -> {
                guillotinePad.isGone = true
                card.isVisible = true
                messageView.text = buildStatsMessage(uiModel)
            }
        }

        // Clearing the listener when none is given stops a recycled holder from keeping an old
        // callback; it is set even for Empty, where the card is hidden.
        onClickListener?.let { onClick ->
            linkView.setOnClickListener { onClick() }
        } ?: linkView.setOnClickListener(null)
    }

    private fun buildStatsMessage(uiModel: StatsCardState.WithSlotRelease): SpannableStringBuilder {
        return SpannableStringBuilder(
            context.getString(R.string.planner_stats_header_message, uiModel.releaseDay, uiModel.releaseTime)
        ).also {
            // Bold runs from where releaseDay first appears to the end of the message, so anything
            // the string resource places after the day, such as the time, is bolded too.
            val releaseDayStartIndex = it.indexOf(uiModel.releaseDay)
            it.applyBoldColor(releaseDayStartIndex, it.length)
        }
    }
}
