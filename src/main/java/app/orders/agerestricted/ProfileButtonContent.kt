/*
 * Renders the profile screen's sticky button: the Valid state's riderButtonState, drawn by
 * EvtaNiaButton with the theme's medium padding.
 */
package app.orders.agerestricted

import app.checkin.nfc.GoToRestaurantViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.ComposeBoxedButton
import app.cyvavia.ui.EvtaNiaButton as RiderButton
import ui.kit.theme.ThemeAccessors

@Composable
internal fun ProfileButtonContent(
    state: GoToRestaurantViewModel.ViewState.Valid
) {
    // ComposeBoxedButton is the outer container that wraps the padded button.
    ComposeBoxedButton {
        RiderButton(
            state = state.riderButtonState,
            modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
        )
    }
}
