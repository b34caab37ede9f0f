/*
 * Pairs a field id with an optional reason its validation failed.
 */
package app.earnings.invoice

data class InvoiceFieldValidationError(
    val id: String,
    val reason: String?
)
