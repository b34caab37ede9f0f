/*
 * Invoice list entry with ids, title texts, total amount text and optional status.
 */
package app.invoice

data class Invoice(
	val id: Long,
	val drnId: String?,
	val title: String,
	val subtitle: String?,
	val totalAmount: String,
	val status: InvoiceStatus?,
)
