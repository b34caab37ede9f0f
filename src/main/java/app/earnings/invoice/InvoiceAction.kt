/*
 * Pairs an invoice button with an optional, nullable note string.
 */
package app.earnings.invoice

data class InvoiceAction(
        val button: InvoiceButton,
        val note: String?
)
