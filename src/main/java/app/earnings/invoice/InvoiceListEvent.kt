/*
 * Invoice list events; OpenInvoiceDetail carries the identifier of the invoice to show.
 */
package app.earnings.invoice

import app.invoice.InvoiceIdentifier

sealed class InvoiceListEvent {

    object Refresh : InvoiceListEvent()

    data class OpenInvoiceDetail(val invoiceId: InvoiceIdentifier) : InvoiceListEvent()

    object Dismiss : InvoiceListEvent()
}
