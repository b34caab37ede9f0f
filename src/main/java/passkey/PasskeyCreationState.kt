/*
 * Groups the passkey creation screen's icon, texts, top bar and two buttons into one immutable
 * state.
 */
package passkey

import app.banner.IconState
import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState

data class PasskeyCreationState(
    val iconState: IconState,
    val title: String,
    val subtitle: String,
    val footer: String,
    val topBarState: UiKitAppBarState,
    val createPasskeyButton: UiKitButtonState,
    val cancelButton: UiKitButtonState
)
