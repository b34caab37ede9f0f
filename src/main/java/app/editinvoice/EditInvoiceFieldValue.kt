/*
 * Carries a field's id, its nullable value and the required flag the validator checks.
 */
package app.editinvoice

data class EditInvoiceFieldValue(
    val id: String,
    val value: String?,
    val isRequired: Boolean,
)
