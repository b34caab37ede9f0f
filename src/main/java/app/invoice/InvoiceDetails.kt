/*
 * Detailed invoice with an optional number, a field list and an optional status.
 */
package app.invoice

data class InvoiceDetails(
	val id: Long,
	val drnId: String?,
	val number: String?,
	val fields: List<InvoiceDetailsField>,
	val status: InvoiceStatus?
)
