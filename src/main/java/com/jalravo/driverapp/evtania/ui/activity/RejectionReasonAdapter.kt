/*
 * Binds a list of rejection reasons to rows, each showing a title and a radio button. A tap on a
 * row reports the row's position to the callback. The list can be replaced later with setReasons.
 */
package com.jalravo.driverapp.evtania.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.evtania.R
import app.nordavo.RejectionReasonViewModel
import app.util.inflateView

class RejectionReasonAdapter(
        private var reasons: List<RejectionReasonViewModel>,
        private val callback: (Int) -> Unit
) : RecyclerView.Adapter<RejectionReasonViewHolder>() {

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: RejectionReasonViewHolder, position: Int) {
        holder.bind(reasons[position])
        // The position is captured when the row is bound, so the list must be rebound after a
        // change, or taps report stale indexes.
        holder.row.setOnClickListener { callback(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectionReasonViewHolder =
            RejectionReasonViewHolder(parent.inflateView(R.layout.list_item_rejection_reason, attachToRoot = false))

    /**
     * Does not notify the RecyclerView, so the caller must trigger a rebind afterwards.
     */
    fun setReasons(reasons: List<RejectionReasonViewModel>) {
        this.reasons = reasons
    }
}
