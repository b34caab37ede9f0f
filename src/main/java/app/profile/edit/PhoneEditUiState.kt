/*
 * Closed set of states for editing a single phone number, where Editing accepts a null phone.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class PhoneEditUiState {
    class Editing(val phone: String?) : PhoneEditUiState()
    object Saving : PhoneEditUiState()

    class ErrorFullScreen(val errorDataFullscreen: ErrorDataFullscreen) : PhoneEditUiState()
    object Completed : PhoneEditUiState()
    object Dismissed : PhoneEditUiState()
    /**
     * As a data class, two failures with the same message compare equal.
     */
    data class Validation(val phoneError: StringSpecification) : PhoneEditUiState()
}
