/*
 * Flattens transaction sections into one scrolling list: a summary card at position 0, then each
 * section's header followed by its rows. The init block assigns every position once into two maps
 * keyed by adapter position, and getItemCount, getItemViewType and onBindViewHolder all read those
 * maps, so the content is fixed for the adapter's lifetime. onCreateViewHolder picks the holder
 * class from the view type, and onBindViewHolder dispatches on that class, so the two mappings
 * must stay in step.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.earnings2.EarningsCard
import app.earnings2.TransactionRow
import app.earnings2.TransactionSection
import app.util.inflateView
import com.jalravo.driverapp.feature.earnings.R

class EarningsAdapter(
        private val card: EarningsCard,
        sections: List<TransactionSection>,
        private val onTransactionClick: (id: Long?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sectionHeaders = mutableMapOf<Int, Pair<String, String>>()
    private val transactions = mutableMapOf<Int, TransactionRow>()

    init {
        // Numbering starts at 1 because position 0 is the summary; sections A with two rows and B
        // with one put headers at 1 and 4 and rows at 2, 3 and 5.
        var i = 1
        sections.forEach { section ->
            sectionHeaders[i++] = Pair(section.title, section.subtitle)
            section.transactions.forEach { transaction ->
                transactions[i++] = transaction
            }
        }
    }

    private fun onTransactionItemClick(transaction: TransactionRow, view: View) {
        onTransactionClick.invoke(transaction.transactionId)
    }

    override fun getItemCount(): Int {
        return 1 + // Daily Summary
                sectionHeaders.size +
                transactions.size
    }

    // 0: daily summary, 1: section header, 2: transaction row
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        if (sectionHeaders.containsKey(position)) return 1
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EarningsSummaryViewHolder) {
            holder.bind(card)

        } else if (holder is SessionViewHolder) {
            holder.bind(sectionHeaders[position])

        } else {
            val rowHolder = holder as GenericRowViewHolder2
            transactions[position]?.let { transaction ->
                rowHolder.bind(transaction, !transactions.keys.contains(position + 1))
                if (transaction.transactionId != null && transaction.isClickable) {
                    rowHolder.itemView.isEnabled = true
                    rowHolder.itemView.setOnClickListener { onTransactionItemClick(transaction, it) }
                } else {
                    // Disabling and clearing the listener stops a recycled holder from keeping a
                    // previous row's click handler.
                    rowHolder.itemView.isEnabled = false
                    rowHolder.itemView.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 ->
            EarningsSummaryViewHolder(
                parent.inflateView(R.layout.list_item_daily_summary, false))

        1 ->
            SessionViewHolder(
                parent.inflateView(R.layout.list_item_daily_session, false))

        else ->
            GenericRowViewHolder2(
                parent.inflateView(R.layout.earnings_row, false))
    }
}
