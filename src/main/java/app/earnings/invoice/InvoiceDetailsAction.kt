/*
 * Lists the user actions on the invoice details screen; only OnInvoiceTap carries data, the tapped
 * invoice's identifier.
 */
package app.earnings.invoice

import app.invoice.InvoiceIdentifier

sealed class InvoiceDetailsAction {
    object Back : InvoiceDetailsAction()

    object Retry : InvoiceDetailsAction()

    data class OnInvoiceTap(val invoiceId: InvoiceIdentifier) : InvoiceDetailsAction()

    object Close : InvoiceDetailsAction()

    object Share : InvoiceDetailsAction()
}
