/*
 * Pairs a numeric invoice id with an optional, nullable drnId string.
 */
package app.invoice

data class InvoiceIdentifier(
    val id: Long, val drnId: String?
)
