/*
 * Holds an invoice status: its id, a name and an optional message.
 */
package app.invoice

data class InvoiceStatus(
    val id: String, val name: String, val message: String?
)
