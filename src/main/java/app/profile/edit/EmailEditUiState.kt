/*
 * Closed set of states for editing one email address, shaped like the phone and contact edit
 * states.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class EmailEditUiState {
    class Editing(val email: String?) : EmailEditUiState()
    object Saving : EmailEditUiState()
    class ErrorFullScreen(val errorDataFullscreen: ErrorDataFullscreen) : EmailEditUiState()
    object Completed : EmailEditUiState()
    object Dismissed : EmailEditUiState()
    /**
     * The error is required, so this state always carries a message.
     */
    data class Validation(val emailError: StringSpecification) : EmailEditUiState()
}
