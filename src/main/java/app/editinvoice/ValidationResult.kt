package app.editinvoice

/**
 * The outcome of checking one invoice field's value.
 */
sealed class ValidationResult {
    object Valid : ValidationResult()
    object Invalid : ValidationResult()
}
