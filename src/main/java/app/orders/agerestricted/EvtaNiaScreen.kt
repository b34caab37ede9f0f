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
import composeutils.runOnce
import app.delivery.action.DeliverOrderViewModel
import app.delivery.action.DeliverOrderViewModel.ViewState
import app.delivery.action.RiderActionViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import orderui.ComposeBoxedButton
import app.ui.DefaultRow
import app.banner.OrderActionItemState
import orderui.RiderCard
import orderui.orderActionsOf
import app.orders.agerestricted.QuaroNexContent
import app.cyvavia.ui.CyvaViaAndHeader
import riderui.EvtaNiaButton
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import swipeypanel.SwipeyPanelStickyContent
import viewmodel.BindViewModel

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
    val onCustomerArrived = remember { RunOnce(onAction = onAction) }
    SwipeyPanelStickyContent(
        state = swipeyPanelScaffoldState,
        infoContent = {
            CyvaViaAndHeader(state.feeAndHeaderState)
        },
        buttonContent = {
            state.paidInFullNoteState?.let { DefaultRow(state = it) }
            ComposeBoxedButton {
                EvtaNiaButton(state.buttonState, Modifier.padding(ThemeAccessors.uiKitDimensions.regular))
            }
        },
        swipeContent = {
            Column {
                RiderCard(
                    Modifier
                        .runOnce(onCustomerArrived)
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.regular)
                        .testTag("quaroNex")
                ) {
                    QuaroNexContent(state.quaroNexState)
                }
                // Each order item gets one row, and all rows share the same action list. An empty
                // list draws no rows.
                state.orderItems.forEach { item ->
                    DefaultRow(
                        item,
                        Modifier.fillMaxWidth().padding(horizontal = ThemeAccessors.uiKitDimensions.regular),
                        actions = orderActionsOf(actionsState),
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
fun EvtaNiaScreen(
    viewModel: DeliverOrderViewModel,
    actionsViewModel: RiderActionViewModel,
    welreViaViewModel: WelreViaViewModel,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState
) {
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
    val viewState by viewModel.viewState.collectAsState(context = Dispatchers.Main.immediate)
    val actionsState by actionsViewModel.deliverActionsState.collectAsState(context = Dispatchers.Main.immediate)
    val welreViaState by welreViaViewModel.state.collectAsState(context = Dispatchers.Main.immediate)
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
            LoadingSwipeyPanel(swipeyPanelScaffoldState)
        }
    }
    // Consumes back presses while this screen is shown.
    BackHandler {}
}
