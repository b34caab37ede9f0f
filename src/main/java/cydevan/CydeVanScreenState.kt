/*
 * Holds what the subcontractor-ending screen draws: app bar, text and button.
 */
package cydevan

import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState

data class CydeVanScreenState(
    val topBarState: UiKitAppBarState,
    val mainText: String,
    val stopContractingButtonState: UiKitButtonState
)
