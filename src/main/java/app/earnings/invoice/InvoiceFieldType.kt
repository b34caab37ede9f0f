/*
 * Kinds of invoice field; Unknown is the only one declared.
 */
package app.earnings.invoice

sealed class InvoiceFieldType {
    object Unknown : InvoiceFieldType()
}
