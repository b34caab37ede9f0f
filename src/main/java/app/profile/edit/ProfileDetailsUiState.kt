/*
 * States of the profile details view: loaded contact details, a full-screen error, or empty.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class ProfileDetailsUiState {

    /**
     * Every field is nullable, so each part of the contact details may be absent.
     */
    class Loaded(
        val riderEmail: String?,
        val riderPhone: String?,
        val emergencyContact: EmergencyContactUiModel?
    ) : ProfileDetailsUiState()

    class ErrorFullScreen(
        val errorDataFullscreen: ErrorDataFullscreen
    ) : ProfileDetailsUiState()

    object Empty : ProfileDetailsUiState()
}
