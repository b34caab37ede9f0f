/*
 * Carries a new, possibly null, value for the field with this id.
 */
package app.invoice

data class EditInvoiceFieldValueUpdate(val id: String, val value: String?)
