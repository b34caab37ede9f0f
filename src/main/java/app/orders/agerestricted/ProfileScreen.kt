/*
 * Shows the go-to-restaurant screen from GoToRestaurantViewModel's state. showProfileScreen
 * collects the view model's readOnlyState and, once it is Valid, hands it to ProfilePanel.
 * ProfilePanel fills the swipey panel with the fee-and-header, the sticky button from
 * ProfileButtonContent and a card holding ProfileCardContent.
 */
package app.orders.agerestricted

import app.checkin.nfc.GoToRestaurantViewModel
import app.ui.text.ViewModelScreen
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.cyvavia.ui.CyvaViaAndHeader
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.swipeypanel.SwipeyPanelScaffold as SwipeyPanelStickyContent
import ui.kit.theme.ThemeAccessors
import app.banner.quaroNex as RiderCard

@Composable
internal fun showProfileScreen(
    viewModel: GoToRestaurantViewModel,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState
) {
    ViewModelScreen(viewModel)

    // Reads the flow's current value without an initial argument, and recomposes this function on
    // each new value.
    val state = viewModel.readOnlyState.collectAsState()

    // Back presses are consumed and ignored while this screen is shown
    BackHandler(onBack = {})

    // Runs on every composition, before the view state is checked and whatever that state is.
    swipeyPanelScaffoldState.Content()

    when(val viewState = state.value) {
        is GoToRestaurantViewModel.ViewState.Valid -> {
            ProfilePanel(
                state = viewState,
                swipeyPanelScaffoldState = swipeyPanelScaffoldState
            )
        }
        GoToRestaurantViewModel.ViewState.Initialisation -> {
            // Until the state is Valid, only the panel state is passed, so none of the view
            // state's content is shown.
            SwipeyPanelScaffold(swipeyPanelScaffoldState)
        }
    }
}

@Composable
private fun ProfilePanel(
    state: GoToRestaurantViewModel.ViewState.Valid,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState
) {
    SwipeyPanelStickyContent(
        swipeyPanelScaffoldState = swipeyPanelScaffoldState,
        header = {
            CyvaViaAndHeader(
                state = state.feeAndHeaderState
            )
        },
        stickyContent = {
            ProfileButtonContent(state)
        },
        sheetContent = {
            Column {
                // Unlike the go-to-customer card, this card is given no onClick.
                RiderCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.medium)
                        .testTag("quaroNex")
                ) {
                    ProfileCardContent(state)
                }
            }
        }
    )
}
