/*
 * Describes an edit action by a required name and an optional note.
 */
package app.invoice

data class EditInvoiceAction(val note: String?, val name: String)
