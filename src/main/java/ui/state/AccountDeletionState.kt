/*
 * Gathers account deletion screen content: title, body text, input and button state, and a
 * text-change callback.
 */
package ui.state

import app.banner.RiderTextInputState
import app.home.state.UiKitButtonState

data class AccountDeletionState(
    val title: String,
    val description: AccountDeletionBodyState,
    val riderTextInputState: RiderTextInputState,
    val buttonState: UiKitButtonState,
    val textChanged: (String) -> Unit
)
