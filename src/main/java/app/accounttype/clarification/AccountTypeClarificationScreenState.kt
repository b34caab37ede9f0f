/*
 * Holds every value screen draws: texts, the drawable resource id passed to painterResource, two
 * row states and the button state.
 */
package app.accounttype.clarification

import app.ui.UiKitDefaultRowState
import app.home.state.UiKitButtonState

data class AccountTypeClarificationScreenState(
    val screenTitle: String,
    val imageDrawable: Int,
    val title: String,
    val description: String,
    val mainAccountRowState: UiKitDefaultRowState,
    val subsAccountRowState: UiKitDefaultRowState,
    val buttonState: UiKitButtonState,
)
