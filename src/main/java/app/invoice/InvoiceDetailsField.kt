package app.invoice

/**
 * One labelled value of an invoice. type says how it is shown: "string", "bold" or "pdf", where a
 * pdf field's value is the document link.
 */
data class InvoiceDetailsField(
	val id: String,
	val name: String,
	val value: String,
	val type: String
)
