/*
 * Holds an emergency contact's name and phone, either of which may be null.
 */
package app.profile.edit

data class EmergencyContactUiModel(
    val name: String?,
    val phone: String?
)
