/*
 * Closed hierarchy of field types; Unspecified is the only subtype declared here.
 */
package app.invoice

sealed class EditInvoiceFieldType {
	object Unspecified : EditInvoiceFieldType()
}
