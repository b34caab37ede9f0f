/*
 * Describes one editable field: id, labels, current value, type and requiredness.
 */
package app.invoice

data class EditInvoiceField(
	val id: String,
	val name: String,
	val helper: String?,
	val hint: String?,
	val value: String?,
	val type: EditInvoiceFieldType,
	val required: Boolean
)
