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
import interaction.ClickHandler
import interaction.clickHandler
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import swipeypanel.SwipeyPanelStickyContent
import ui.kit.theme.ThemeAccessors
import widgets.RiderCard

/**
 * Shows the go-to-customer screen for the view model's current state. Back is swallowed, and the
 * card tap goes to viewModel.onRetry().
 */
@Composable
fun showRiderScreen(
    viewModel: GoToCustomerViewModel,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState
) {
    ViewModelScreen(viewModel)

    // collectAsState recomposes this screen on each new state the view model emits.
    val state = viewModel.readOnlyState.collectAsState()

    // Back presses are consumed and ignored while this screen is shown
    BackHandler(onBack = {})

    // Called on every composition, before and whatever the view state.
    swipeyPanelScaffoldState.Content()

    when (val viewState = state.value) {
        is GoToCustomerViewModel.ViewState.Valid -> {
            RiderPanel(
                state = viewState,
                swipeyPanelScaffoldState = swipeyPanelScaffoldState,
                onRetry = { viewModel.onRetry() }
            )
        }
        // Until the state is Valid, only the empty scaffold is drawn, with no panel or card.
        GoToCustomerViewModel.ViewState.Initialisation -> {
            SwipeyPanelScaffold(swipeyPanelScaffoldState)
        }
    }
}

@Composable
private fun RiderPanel(
    state: GoToCustomerViewModel.ViewState.Valid,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    onRetry: () -> Unit = {}
) {
    // Rebuilt only when onRetry changes.
    val onCardClick = remember(onRetry) { { onRetry() } }
    // Created once; keeps the callback from the first composition
    val cardClickHandler = remember { ClickHandler(onCardClick) }

    SwipeyPanelStickyContent(
        swipeyPanelScaffoldState = swipeyPanelScaffoldState,
        stickyContent1 = {
            CyvaViaAndHeader(
                cyvaViaAndHeaderState = state.cyvaViaAndHeaderState
            )
        },
        stickyContent2 = {
            RiderButtonContent(state = state)
        },
        stickyContent3 = {
            Column {
                // clickHandler comes before padding, so the padded margin is tappable too. The
                // "quaroNex" tag is also used on the profile screen's card.
                RiderCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickHandler(cardClickHandler)
                        .padding(ThemeAccessors.uiKitDimensions.medium)
                        .testTag("quaroNex")
                ) {
                    QuaroNexContent(state = state)
                }
            }
        }
    )
}
