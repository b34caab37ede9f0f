/*
 * Shows invoice list items as three row kinds: invoice rows, a loading row and a header row made
 * from the Divider item. Items are matched by kind and invoice id, and view types map them to
 * holders. Only invoice rows get data and the click callback. The owner sets clickListener and
 * feeds lists through submitList.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.invoices.R
import app.earnings.invoice.InvoiceListItem as InvoiceUiListItem
import app.invoice.InvoiceIdentifier
import app.util.inflateView

class InvoicesAdapter : ListAdapter<InvoiceUiListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * No-op until the owner sets it; bind reads it per row, so rows bound before a change keep the
     * old callback.
     */
    var clickListener: (InvoiceIdentifier) -> Unit = {}

    companion object {
        private val diffCallback = InvoiceDiffCallback()
    }

    private class InvoiceDiffCallback :
        DiffUtil.ItemCallback<InvoiceUiListItem>() {
        /**
         * Loading and Divider items match any item of the same kind; invoices match by id, and
         * mixed kinds never match.
         */
        override fun areItemsTheSame(old: InvoiceUiListItem, new: InvoiceUiListItem): Boolean {
            return when {
                old is InvoiceUiListItem.Loading && new is InvoiceUiListItem.Loading -> true
                old is InvoiceUiListItem.Divider && new is InvoiceUiListItem.Divider -> true
                old is InvoiceUiListItem.Invoice && new is InvoiceUiListItem.Invoice -> old.id == new.id
                else -> false
            }
        }

        /**
         * Example: the same id with a changed amount passes areItemsTheSame and fails here, so the
         * row is rebound in place, not removed and reinserted.
         */
        override fun areContentsTheSame(old: InvoiceUiListItem, new: InvoiceUiListItem): Boolean {
            return when {
                old is InvoiceUiListItem.Loading && new is InvoiceUiListItem.Loading -> true
                old is InvoiceUiListItem.Divider && new is InvoiceUiListItem.Divider -> true
                old is InvoiceUiListItem.Invoice && new is InvoiceUiListItem.Invoice -> old == new
                else -> false
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Codes 0, 1 and 2 must match onCreateViewHolder; with no else, each kind of item needs a
        // branch here.
        return when (getItem(position)) {
            is InvoiceUiListItem.Invoice -> 1
            is InvoiceUiListItem.Loading -> 2
            is InvoiceUiListItem.Divider -> 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> InvoiceViewHolder(parent.inflateView(R.layout.list_item_invoice))
        2 -> LoadingViewHolder(parent.inflateView(R.layout.list_item_loading))
        0 -> parent.inflateView(R.layout.content_section_header).apply {
            findViewById<TextView>(R.id.header_title).setText(R.string.earnings_invoice_history_past_invoices)
        }.let { HeaderViewHolder(it) }
        else -> throw IllegalStateException("ViewType not valid $viewType")
    }

    /**
     * Header and loading rows have nothing to bind. The cast holds because only Invoice items get
     * type 1 and so an InvoiceViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? InvoiceViewHolder)?.also { vh ->
            val item = getItem(position)
            vh.bind(item as InvoiceUiListItem.Invoice, clickListener)
        }
    }
}
