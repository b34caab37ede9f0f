/*
 * Groups editable fields under an optional header and an optional footer.
 */
package app.invoice

data class EditInvoiceSection(
	val fields: List<EditInvoiceField>,
	val header: String?,
	val footer: String?
)
