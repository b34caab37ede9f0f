package app.banner

/**
 * Data class representing the state of a text input field
 */
data class RiderTextInputState(
    val value: String,
    val label: String? = null,
    val helperOrValidation: String? = null,
    val placeholder: String? = null,
    val errorMessage: String? = null,
    val isError: Boolean = false,
    val singleLine: Boolean = true,
    val readOnly: Boolean = false,
    val isVisible: Boolean = true
)
