/*
 * Actions the invoice screen can trigger: opening a PDF, saving edited field values, and loading
 * an invoice by identifier.
 */
package app.earnings.invoice

import app.editinvoice.EditInvoiceFieldValue
import app.invoice.InvoiceIdentifier

interface InvoiceCommands {
    fun openPdf(invoiceId: Long, invoiceDrnId: String?, link: String)
    fun saveInvoice(editInvoiceFieldValues: List<EditInvoiceFieldValue>)
    fun loadInvoice(invoiceId: InvoiceIdentifier)
}
