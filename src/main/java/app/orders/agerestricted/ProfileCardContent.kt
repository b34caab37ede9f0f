package app.orders.agerestricted

import app.checkin.nfc.GoToRestaurantViewModel
import androidx.compose.runtime.Composable
import app.cyvavia.ui.Section as RiderCardDetails

/**
 * The card details show the restaurant's address with its collection-time and note rows.
 */
@Composable internal
fun ProfileCardContent(
    state: GoToRestaurantViewModel.ViewState.Valid
) {
    RiderCardDetails(state.restaurantAddressState)
}
