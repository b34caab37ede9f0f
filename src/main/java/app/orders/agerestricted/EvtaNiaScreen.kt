package app.orders.agerestricted

import ui.kit.theme.ThemeAccessors
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import selfhelp.welrevia.WelreViaViewModel
import app.delivery.cantreach.WelreViaState
import app.delivery.cantreach.WelreViaSteps
import common.RunOnce
import app.ui.once.clickableOnce as runOnce
import app.delivery.action.DeliverOrderViewModel
import app.delivery.action.DeliverOrderViewModel.ViewState
import app.delivery.action.RiderActionViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import app.banner.CenteredLoadingSpinner
import app.banner.ComposeBoxedButton
import app.ui.DefaultRow
import app.banner.OrderActionItemState
import app.banner.buildActions
import app.banner.quaroNex as RiderCard
import app.banner.renderOrderCard
import app.cyvavia.ui.Section as QuaroNexContent
import app.cyvavia.ui.CyvaViaAndHeader
import app.cyvavia.ui.EvtaNiaButton
import app.ui.swipeypanel.SwipeyPanelScaffold
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.text.ViewModelScreen as BindViewModel

@Composable
private fun renderSwipeyPanel(
    state: ViewState.Valid,
    actionsState: ImmutableList<OrderActionItemState>,
    welreViaState: WelreViaState,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    action: () -> Unit = {},
) {
    val onAction = remember(action) { { action() } }
    // Created once; keeps the callback remembered on the first composition.
    val onCustomerArrived = remember { RunOnce(onAction) }
    SwipeyPanelScaffold(
        swipeyPanelScaffoldState,
        header = {
            CyvaViaAndHeader(state.feeAndHeaderState)
        },
        stickyContent = {
            state.paidInFullNoteState?.let { DefaultRow(state = it) }
            ComposeBoxedButton {
                EvtaNiaButton(state.riderButtonState, Modifier.padding(ThemeAccessors.uiKitDimensions.regular))
            }
        },
        sheetContent = {
            Column {
                RiderCard(
                    Modifier
                        .runOnce(onCustomerArrived)
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.regular)
                        .testTag("quaroNex")
                ) {
                    QuaroNexContent(state.customerStateAddress)
                }
                // Each order gets one card, and all cards share the same action list. An empty
                // list draws no cards.
                state.orders.forEach { item ->
                    renderOrderCard(
                        item,
                        Modifier.fillMaxWidth().padding(horizontal = ThemeAccessors.uiKitDimensions.regular),
                        actionsContent = actionsState.buildActions(),
                    )
                }
                // The support row is optional. When it is null, only the can't-reach steps follow
                // the items.
                state.supportRowState?.let { DefaultRow(it) }
                WelreViaSteps(
                    state = welreViaState,
                    modifier = Modifier.fillMaxWidth().padding(top = ThemeAccessors.uiKitDimensions.regular),
                )
            }
        }
    )
}

@Composable
fun ShowDeliverPanel(
    deliverViewModel: DeliverOrderViewModel,
    riderActionViewModel: RiderActionViewModel,
    welreViaViewModel: WelreViaViewModel,
    stateHolder: SwipeyPanelScaffoldState
) {
    val viewModel = deliverViewModel
    val actionsViewModel = riderActionViewModel
    val swipeyPanelScaffoldState = stateHolder
    val owner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is added when this screen enters composition and removed when
    // it leaves. A new owner or view model is not registered in between.
    DisposableEffect(Unit) {
        owner.lifecycle.addObserver(welreViaViewModel)
        onDispose {
            owner.lifecycle.removeObserver(welreViaViewModel)
        }
    }
    BindViewModel(viewModel)
    BindViewModel(actionsViewModel)
    BindViewModel(welreViaViewModel)
    // Collecting on Main.immediate lets emissions made on the main thread reach state without
    // waiting for another dispatch.
    val viewState by viewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    val actionsState by actionsViewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    val welreViaState by welreViaViewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    // Only the Valid state shows the order panel. Until then a loading panel fills the scaffold.
    when (val state = viewState) {
        is ViewState.Valid -> {
            renderSwipeyPanel(
                state = state,
                actionsState = actionsState,
                welreViaState = welreViaState,
                swipeyPanelScaffoldState = swipeyPanelScaffoldState,
                action = {
                    viewModel.startObservingOrders()
                })
        }
        is ViewState.Initialisation -> {
            SwipeyPanelScaffold(swipeyPanelScaffoldState, stickyContent = {}, sheetContent = { CenteredLoadingSpinner() })
        }
    }
    // Consumes back presses while this screen is shown.
    BackHandler {}
}
