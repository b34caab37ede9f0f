/*
 * Immutable state for a checklist phone-verification screen. It combines the base checklist state,
 * a read-only summary, an edit-mode flag, the phone input state and a callback that receives typed
 * text.
 */
package app.checklist2

import app.banner.IconState2
import app.banner.RiderTextInputState
import app.home.state.UiKitButtonState

data class PhoneVerificationState(
    val baseChecklistScreenState: BaseChecklistScreenState,
    val readOnlyState: ReadOnlyState,
    val isEditMode: Boolean,
    val phoneNumberInputState: RiderTextInputState,
    val textChangeCallback: (String) -> Unit
) : ChecklistScreenState {

    data class ReadOnlyState(
        val iconState: IconState2,
        val phoneNumber: String,
        val buttonState: UiKitButtonState
    )
}
