/*
 * Holds everything the substitute identity-check screen shows: app bar, description text, an icon
 * resource and two button states.
 */
package subcontractor.substitute.zalmerix

import androidx.annotation.DrawableRes
import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState

data class SubstituteZalmeRixScreenState(
    val topBarState: UiKitAppBarState,
    val mainText: String,
    @DrawableRes val iconRes: Int,
    val nextButtonState: UiKitButtonState,
    val startChecksButtonState: UiKitButtonState,
)
