/*
 * Immutable model of the passkey success screen, grouping its title and body text with icon, app
 * bar and finish-button states.
 */
package app.passkey.creation

import app.banner.IconState
import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState

data class PasskeySuccessState(
    val iconState: IconState,
    val title: String,
    val body: String,
    val topBarState: UiKitAppBarState,
    val finishButtonState: UiKitButtonState,
)
