package app.validation

/** The local check of a phone number before it is sent: only an empty number is refused here. */
class PhoneValidationBehaviour {
    fun validate(phone: String): PhoneValidationResult =
        if (phone.isBlank()) PhoneValidationResult.Empty else PhoneValidationResult.Valid
}

sealed class PhoneValidationResult {
    object Empty : PhoneValidationResult()
    object Valid : PhoneValidationResult()
}
