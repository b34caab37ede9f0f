/*
 * Draft summary pairing invoice and payment detail fields with cash-out settings.
 */
package app.invoice

data class InvoiceDraftSummary(
	val id: Long,
	val drnId: String?,
	val invoiceDetails: List<InvoiceDetailsField>,
	val paymentDetails: List<InvoiceDetailsField>,
	val cashOut: CashOut,
)
