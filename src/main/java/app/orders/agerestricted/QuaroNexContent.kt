/*
 * Fills the go-to-customer card with the Valid state's customerAddressState, rendered by Section.
 */
package app.orders.agerestricted

import app.checkin.nfc.GoToCustomerViewModel
import androidx.compose.runtime.Composable
import app.cyvavia.ui.Section as RiderCardDetails

@Composable internal
fun QuaroNexContent(
    state: GoToCustomerViewModel.ViewState.Valid
) {
    RiderCardDetails(state.customerAddressState)
}
