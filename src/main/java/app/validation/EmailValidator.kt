package app.validation

/** The local check of an email address before it is sent: only a blank address is refused here. */
class EmailValidator {
    fun validate(email: String): EmailValidationResult =
        if (email.isBlank()) EmailValidationResult.Blank else EmailValidationResult.Valid
}

sealed class EmailValidationResult {
    object Blank : EmailValidationResult()
    object Valid : EmailValidationResult()
}
