/*
 * Fills one invoice row of the history list and reports taps on it. bind writes the row's three
 * texts and replaces the click listener, so a recycled holder reports the item it was last bound
 * to.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.invoices.R
import app.earnings.invoice.InvoiceListItem as InvoiceUiListItem
import com.jalravo.driverapp.model.resolve
import app.invoice.InvoiceIdentifier

class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: InvoiceUiListItem.Invoice, clickListener: (InvoiceIdentifier) -> Unit) {
        itemView.findViewById<TextView>(R.id.invoice_title).text = itemView.context.resolve(item.title)
        itemView.findViewById<TextView>(R.id.invoice_amount).text = itemView.context.resolve(item.totalAmount)
        itemView.setOnClickListener { notifyClick(clickListener, item, it) }
        itemView.findViewById<TextView>(R.id.invoice_subtitle).text = item.subtitle
    }

    /**
     * Builds the identifier from both the item's id and its drnId and hands it to the listener.
     */
    private fun notifyClick(
            clickListener: (InvoiceIdentifier) -> Unit,
            item: InvoiceUiListItem.Invoice,
            view: View
    ) = clickListener(InvoiceIdentifier(item.id, item.drnId))
}
