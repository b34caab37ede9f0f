/*
 * Lists earnings history entries with an optional trailing see-more row that asks for the next
 * page. The canLoadMore flag decides whether that row exists, and it always sits right after the
 * last transaction.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflateView
import com.jalravo.driverapp.feature.earnings.R
import earnings.EarningsHistoryEntry

class EarningsTransactionsAdapter(
        private val title: String,
        data: List<EarningsHistoryEntry>,
        private var canLoadMore: Boolean,
        private val onTransactionClick: (transaction: EarningsHistoryEntry) -> Unit,
        private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val transactions = data.toMutableList()

    private fun onSeeMoreClick(view: View) {
        onLoadMore.invoke()
    }

    fun appendTransactions(data: List<EarningsHistoryEntry>, canLoadMore: Boolean) {
        // No notify call is made here, so the caller must notify the adapter after appending.
        transactions.addAll(data)
        this.canLoadMore = canLoadMore
    }

    override fun getItemCount(): Int {
        return transactions.size + if (canLoadMore) 1 else 0
    }

    // 1: "see more" row, 0: transaction row
    override fun getItemViewType(position: Int): Int {
        if (canLoadMore && position == transactions.size)
            return 1
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is GenericRowViewHolder) {
            // While the see-more row exists it holds the last position, so no transaction counts
            // as last; with three entries and canLoadMore true, itemCount is 4 and entry 2 gets
            // false.
            val isLast = position == itemCount - 1
            holder.bind(transactions[position], onTransactionClick, isLast)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            val holder = BasicRowViewHolder(parent.inflateView(R.layout.earnings_see_more, false))
            // The see-more row carries no per-position data, so its listener is set once at
            // creation and onBindViewHolder never touches it.
            holder.itemView.setOnClickListener { onSeeMoreClick(it) }
            return holder

        } else {
            return GenericRowViewHolder(parent.inflateView(R.layout.earnings_row, false))
        }
    }

}
