package app.orders.agerestricted

import app.checkin.nfc.GoToCustomerViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.RiderButton
import ui.kit.theme.ThemeAccessors
import widgets.ComposeBoxedButton

/**
 * Draws the rider button from riderButtonState inside a boxed button, padded by the theme's medium
 * spacing.
 */
@Composable internal
fun RiderButtonContent(state: GoToCustomerViewModel.ViewState.Valid) {
    ComposeBoxedButton {
        RiderButton(
            riderButtonState = state.riderButtonState,
            modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
        )
    }
}
