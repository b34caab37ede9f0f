/*
 * Holds what the subcontractor creation form renders: app bar, texts, five input field states, the
 * privacy policy link and the add button. The data class is immutable, so changes come from copy.
 * The date picker and loading flags both default to false.
 */
package subcontractor.ui

import app.banner.RiderTextInputState
import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState

data class CreateSubcontractorLoginScreenState(
    val topBarState: UiKitAppBarState,
    val subtitle: String,
    val firstNameInputState: RiderTextInputState,
    val surnameInputState: RiderTextInputState,
    val phoneInputState: RiderTextInputState,
    val emailAddressInputState: RiderTextInputState,
    val dateOfBirthInputState: RiderTextInputState,
    val footerText: String,
    val privacyPolicyText: String,
    val privacyPolicyUrl: String,
    val addSubcontractorButtonState: UiKitButtonState,
    val showDatePicker: Boolean = false,
    val isLoading: Boolean = false,
)
