package app.orders.agerestricted

import app.checkin.nfc.GoToRestaurantViewModel
import androidx.compose.runtime.Composable
import components.RiderCardDetails

/**
 * The card details show the geofence unlock timer, not an address.
 */
@Composable internal
fun ProfileCardContent(
    state: GoToRestaurantViewModel.ViewState.Valid
) {
    RiderCardDetails(state.geofenceUnlockTimer)
}
