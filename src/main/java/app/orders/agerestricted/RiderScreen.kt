/*
 * Shows the go-to-customer screen from GoToCustomerViewModel's state, with the same layout as the
 * profile screen. showRiderScreen collects readOnlyState and passes a Valid state to RiderPanel.
 * RiderPanel fills SwipeyPanelScaffold with the fee-and-header, RiderButtonContent as sticky
 * content and a clickable card holding QuaroNexContent. The card's click reaches the view model
 * only through RiderPanel's onRetry parameter, so RiderPanel itself holds no reference to the view
 * model.
 */
package app.orders.agerestricted

import app.checkin.nfc.GoToCustomerViewModel
import app.ui.text.ViewModelScreen
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.cyvavia.ui.CyvaViaAndHeader
import app.banner.quaroNex as RiderCard
import app.ui.swipeypanel.SwipeyPanelScaffold
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import ui.kit.theme.ThemeAccessors

/**
 * Shows the go-to-customer screen for the view model's current state. Back is swallowed, and the
 * card tap goes to viewModel.startObservingRiderActions() (the go-to-customer analytics; repeats are ignored).
 */
@Composable
fun showRiderScreen(
    viewModel: GoToCustomerViewModel,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState
) {
    ViewModelScreen(viewModel)

    // Each new state value recomposes this function and re-runs the when below.
    val state = viewModel.readOnlyState.collectAsState()

    // Back presses are consumed and ignored while this screen is shown
    BackHandler(onBack = {})

    swipeyPanelScaffoldState.Content()

    when (val viewState = state.value) {
        is GoToCustomerViewModel.ViewState.Valid -> {
            RiderPanel(
                state = viewState,
                swipeyPanelScaffoldState = swipeyPanelScaffoldState,
                onRetry = { viewModel.startObservingRiderActions() }
            )
        }
        GoToCustomerViewModel.ViewState.Initialisation -> {
            // Empty sticky and sheet content keep the panel bare until the state turns Valid.
            SwipeyPanelScaffold(swipeyPanelScaffoldState, stickyContent = {}, sheetContent = {})
        }
    }
}

/**
 * onRetry defaults to a no-op, so a caller that omits it gets a card whose click does nothing.
 */
@Composable
private fun RiderPanel(
    state: GoToCustomerViewModel.ViewState.Valid,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    onRetry: () -> Unit = {}
) {
    // The click lambda is rebuilt only when onRetry changes identity. Recompositions with the same
    // onRetry therefore pass RiderCard an unchanged onClick.
    val onCardClick = remember(onRetry) { { onRetry() } }

    SwipeyPanelScaffold(
        swipeyPanelScaffoldState,
        header = {
            CyvaViaAndHeader(
                state = state.feeAndHeaderState
            )
        },
        stickyContent = {
            RiderButtonContent(state = state)
        },
        sheetContent = {
            Column {
                // The "quaroNex" tag is also used on the profile screen's card.
                RiderCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.medium)
                        .testTag("quaroNex"),
                    onClick = onCardClick,
                ) {
                    QuaroNexContent(state = state)
                }
            }
        }
    )
}
