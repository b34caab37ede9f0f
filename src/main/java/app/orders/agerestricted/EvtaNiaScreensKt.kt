/*
 * Renders a swipeable order panel for three view models. Each screen reads its view model's
 * readOnlyState flow and casts the order state to CashOrderState.Valid, or null when it is any
 * other state. It passes the view model to renderActionPanel as the CashOrderStore.
 * renderActionPanel swallows back presses, composes the scaffold state's content, and then either
 * draws the panel or closes the activity. The panel shows up to three dialogs from the store's
 * flows, a header, a sticky caveat and button, and a sheet of restaurant and customer address
 * sections.
 */
package app.orders.agerestricted

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.banner.ComposeBoxedButton
import app.banner.Icon
import app.banner.quaroNex as QuaroNex
import app.banner.AddQuaroNexDivider
import app.checkin.nfc.NewOrderViewModel
import app.navigation4.closeActivity
import app.cyvavia.ui.CyvaViaAndHeader
import app.cyvavia.ui.Section
import app.cyvavia.ui.EvtaNiaButton
import common.RunOnce
import app.ui.once.clickableOnce
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.swipeypanel.SwipeyPanelScaffold as SwipeyPanelStickyContent
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel
import com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel
import com.jalravo.driverapp.evtania.feature.evtania.AcceptanceScreenState
import ui.kit.theme.ThemeAccessors

@Composable
fun ShowInFlightPanel(viewModel: InflightViewModel, swipeyPanelScaffoldState: SwipeyPanelScaffoldState) {
    ViewModelScreen(viewModel)
    // Any order state that is not CashOrderState.Valid becomes null, and renderActionPanel then
    // closes the activity.
    val orderState = unwrapEvtaNiaState(viewModel.readOnlyState.collectAsState()).orderState
    renderActionPanel(orderState as? CashOrderState.Valid, swipeyPanelScaffoldState, viewModel)
}

@Composable
fun ShowActionPanel(viewModel: NewOrderViewModel, swipeyPanelScaffoldState: SwipeyPanelScaffoldState) {
    ViewModelScreen(viewModel)
    // Unlike the other two screens, this view model's state is itself a CashOrderState, so no
    // orderState field is read; a non-Valid value still makes renderActionPanel close the
    // activity.
    val orderState = unwrapActionState(viewModel.readOnlyState.collectAsState())
    // Only this screen supplies a dismiss callback, which calls resetEvtaNia; the other two fall
    // back to the empty default lambda.
    val onDismiss: () -> Unit = { viewModel.resetEvtaNia() }
    renderActionPanel(orderState as? CashOrderState.Valid, swipeyPanelScaffoldState, viewModel, onDismiss)
}

@Composable
fun ShowAtRestaurantPanel(viewModel: CyriRenAcceptanceViewModel, swipeyPanelScaffoldState: SwipeyPanelScaffoldState) {
    ViewModelScreen(viewModel)
    // Same path as the in-flight screen: any orderState other than Valid becomes null and closes
    // the activity.
    val orderState = unwrapAtRestaurantState(viewModel.readOnlyState.collectAsState()).orderState
    renderActionPanel(orderState as? CashOrderState.Valid, swipeyPanelScaffoldState, viewModel)
}

/**
 * These helpers only return State.value; reading it during composition subscribes the caller, so
 * each new emission recomposes the screen.
 */
private fun unwrapEvtaNiaState(state: State<AcceptanceScreenState>): AcceptanceScreenState = state.value

private fun unwrapActionState(state: State<CashOrderState>): CashOrderState = state.value

private fun unwrapAtRestaurantState(state: State<AcceptanceScreenState>): AcceptanceScreenState = state.value

@Composable
fun renderActionPanelContent(
    state: CashOrderState.Valid,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    dialogsDelegate: CashOrderStore,
    onDismiss: () -> Unit = {},
) {
    val dialogState = dialogsDelegate.dialogState.collectAsState()
    val action = dialogsDelegate.action.collectAsState()
    val summary = dialogsDelegate.summary.collectAsState()
    // Keyed on onDismiss, so a new wrapper lambda is built only when a different onDismiss is
    // passed.
    val dismissAction: () -> Unit = remember(onDismiss) { { onDismiss() } }
    // Remembered with no key, so runOnce keeps the dismissAction from the first composition for as
    // long as this call stays in the tree.
    val runOnce = remember { RunOnce(dismissAction) }

    // Each of the three dialogs is composed only while its flow value is non-null; they are
    // checked independently, so several can be composed in the same pass.
    val cashOrderExplanatoryDialogState = unwrapStickyState(dialogState)
    if (cashOrderExplanatoryDialogState != null) {
        CashOrderExplanatoryDialog(cashOrderExplanatoryDialogState.acceptOrderCallback, cashOrderExplanatoryDialogState.dismissCallback)
    }
    val ageRestrictedItemsInfoDialogState = unwrapBannerState(action)
    if (ageRestrictedItemsInfoDialogState != null) {
        AgeRestrictedItemsInfoDialog(state = ageRestrictedItemsInfoDialogState)
    }
    val reboundInfoDialogState = unwrapFooterState(summary)
    if (reboundInfoDialogState != null) {
        ReboundDialogContent(reboundInfoDialogState)
    }

    // SwipeyPanelStickyContent is the imported alias of SwipeyPanelScaffold, with separate header,
    // sticky and sheet slots.
    SwipeyPanelStickyContent(
        swipeyPanelScaffoldState,
        header = {
            CyvaViaAndHeader(
                state.feeAndHeaderState,
                Modifier.padding(
                    start = ThemeAccessors.uiKitDimensions.medium,
                    end = ThemeAccessors.uiKitDimensions.medium,
                    bottom = ThemeAccessors.uiKitDimensions.medium,
                ),
            )
        },
        stickyContent = {
            ComposeBoxedButton {
                Column {
                    // When footerCaveat is null, only the rider button is shown in the sticky
                    // area; otherwise the caveat text sits above it.
                    val buttonLabel = state.footerCaveat
                    if (buttonLabel != null) {
                        Text(
                            text = buttonLabel,
                            style = ThemeAccessors.uiKitTypography.bodyMedium,
                            color = ThemeAccessors.uiKitColors.textSecondary,
                            modifier = Modifier
                                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                                .padding(top = ThemeAccessors.uiKitDimensions.small),
                        )
                    }
                    // The click goes through clickableOnce with runOnce, which wraps the
                    // remembered dismissAction.
                    EvtaNiaButton(
                        state.riderButtonState,
                        Modifier.padding(ThemeAccessors.uiKitDimensions.medium).clickableOnce(runOnce),
                    )
                }
            }
        },
        sheetContent = {
            Column {
                // The restaurant group is skipped entirely for an empty address list, unlike the
                // customer group below, which is always composed.
                if (state.restaurantAddressState.isNotEmpty()) {
                    QuaroNex(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                            .testTag("quaroNex"),
                    ) {
                        val addresses = state.restaurantAddressState
                        addresses.forEachIndexed { index, address ->
                            Section(address)
                            // Called after every section with the whole list as receiver and the
                            // current index.
                            addresses.AddQuaroNexDivider(index)
                        }
                    }
                }
                // The separator icon is drawn between the two address groups only when one is set,
                // centered within the Column.
                if (state.separatorIcon != null) {
                    Icon(
                        state.separatorIcon,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = ThemeAccessors.uiKitDimensions.small),
                    )
                }
                // Always composed, so an empty customerAddressState still produces an empty padded
                // container.
                QuaroNex(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                        .padding(bottom = ThemeAccessors.uiKitDimensions.medium),
                ) {
                    val addresses = state.customerAddressState
                    addresses.forEachIndexed { index, address ->
                        Section(address)
                        addresses.AddQuaroNexDivider(index)
                    }
                }
            }
        },
    )
}

/**
 * Despite their names, these three helpers read the store's dialogState, action and summary values
 * in that order.
 */
private fun unwrapStickyState(dialogState: State<CashOrderExplanatoryDialogState?>): CashOrderExplanatoryDialogState? =
    dialogState.value

private fun unwrapBannerState(action: State<AgeRestrictedItemsInfoDialogState?>): AgeRestrictedItemsInfoDialogState? =
    action.value

private fun unwrapFooterState(summary: State<ReboundInfoDialogState?>): ReboundInfoDialogState? =
    summary.value

@Composable
private fun renderActionPanel(
    state: CashOrderState.Valid?,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    dialogsDelegate: CashOrderStore,
    onDismiss: () -> Unit = {},
) {
    // Back presses are consumed and ignored while the panel is shown.
    BackHandler {}
    // Composed before the null check, so the scaffold content runs even on the pass that closes
    // the activity.
    swipeyPanelScaffoldState.Content()
    if (state != null) {
        renderActionPanelContent(state, swipeyPanelScaffoldState, dialogsDelegate, onDismiss)
    } else {
        // Runs during composition, so closeActivity is called again on every recomposition while
        // the state stays null.
        closeActivity()
    }
}
