/*
 * Closed set of states for editing a contact name and phone, so an exhaustive when must cover all
 * six cases.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class ContactEditUiState {
    class Editing(val name: String?, val phone: String?) : ContactEditUiState()
    object Saving : ContactEditUiState()
    class ErrorFullScreen(val errorDataFullscreen: ErrorDataFullscreen) : ContactEditUiState()
    object Completed : ContactEditUiState()
    object Dismissed : ContactEditUiState()
    /**
     * Either error may be null; as a data class, equal errors mean equal instances.
     */
    data class Validation(val nameError: StringSpecification?, val phoneError: StringSpecification?) : ContactEditUiState()
}
