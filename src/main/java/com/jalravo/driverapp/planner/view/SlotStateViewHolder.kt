/*
 * Shows the planner footer by toggling a link, an empty-state text and a padding view, so that
 * exactly one of them is visible for each of the three PlannerFooter states. Only BookSessions
 * attaches a click handler to the link, and only when one is given. Hidden and ReadOnly clear the
 * handler, so a recycled holder does not keep an old click action.
 */
package com.jalravo.driverapp.planner.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.planner.R
import app.util.lazyNone

internal class SlotStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val link by lazyNone { itemView.findViewById<TextView>(R.id.link) }
    private val empty by lazyNone { itemView.findViewById<TextView>(R.id.empty) }
    private val padding by lazyNone { itemView.findViewById<View>(R.id.padding) }

    fun bind(model: PlannerFooter, onClickListener: (() -> Unit)?) {
        when (model) {
            is PlannerFooter.BookSessions -> {
                link.isVisible = true
                empty.isGone = true
                padding.isGone = true

                // The lambda wraps onClick so the link calls it without passing the View argument
                // through.
                onClickListener?.let { onClick ->
                    link.setOnClickListener { onClick() }
                }
            }
            is PlannerFooter.Hidden -> {
                link.isGone = true
                link.setOnClickListener(null)
                padding.isGone = true
                empty.isVisible = true
            }
            is PlannerFooter.ReadOnly -> {
                link.isGone = true
                link.setOnClickListener(null)
                empty.isGone = true
                padding.isVisible = true
            }
        }
    }
}
