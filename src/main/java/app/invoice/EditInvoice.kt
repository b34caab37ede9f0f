/*
 * Pairs one edit action with its list of editable sections.
 */
package app.invoice

data class EditInvoice(
	val action: EditInvoiceAction,
	val sections: List<EditInvoiceSection>
)
