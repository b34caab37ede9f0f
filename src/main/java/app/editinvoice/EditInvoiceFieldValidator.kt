/*
 * Marks a field Invalid only when it is required and its value is null, empty or whitespace;
 * anything else is Valid.
 */
package app.editinvoice

class EditInvoiceFieldValidator {

    fun validate(
        editInvoiceField: EditInvoiceFieldValue,
    ): ValidationResult {
        return when {
            editInvoiceField.value.isNullOrBlank() && editInvoiceField.isRequired -> ValidationResult.Invalid
            else -> ValidationResult.Valid
        }
    }
}
