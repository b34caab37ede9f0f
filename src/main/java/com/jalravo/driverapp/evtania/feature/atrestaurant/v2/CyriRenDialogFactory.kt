/*
 * Builds and updates the state objects the acceptance screen renders: the initial screen state
 * with its map and app bar, the reject and timeout alert dialogs, and loading or visibility
 * changes. Loading and visibility changes add or remove the close action through the injected
 * RejectionStateMapper. Two DevFlagStore flags decide whether a reject action appears and whether
 * the reject dialog takes its wording from the pickup's boost. Update methods return a copy of the
 * passed AcceptanceScreenState, so callers must keep the returned value as the new state.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant.v2

import app.checkin.AcceptanceScreenMapper
import app.checkin.RejectionStateMapper
import app.dialog.RiderAlertDialogState
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.EvtaNiaScaffoldState
import app.ui.swipeypanel.SwipeyPanelState
import kotlinx.collections.immutable.persistentListOf
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.feature.evtania.AcceptanceScreenState
import rider.map.RiderMapState
import ui.appbar.UiKitFloatingAppBarState as FloatingAppBarState
import ui.appbar.UiKitPaddings

class CyriRenDialogFactory(
    private val strings: Strings,
    private val featureFlag: DevFlagStore,
    val evtaNiaStateHandler: RejectionStateMapper,
    val newOrderStateHandler: AcceptanceScreenMapper,
) {
    fun createScreenState(
        mapState: RiderMapState,
        onRejectButtonClick: (() -> Unit)?,
    ): AcceptanceScreenState {
        // The reject action is added only when the flag is on and a callback is given; with the
        // flag on and a null callback, the action list is still empty.
        val actions =
            if (featureFlag.isCanRejectOrdersEnabled && onRejectButtonClick != null) {
                persistentListOf(evtaNiaStateHandler.rejectAction(onRejectButtonClick))
            } else {
                persistentListOf()
            }
        val appbarState = FloatingAppBarState(size = UiKitPaddings.BIG, actions = actions)
        // Order state starts as Invalid, so the screen draws no action panel until an update
        // supplies a Valid order.
        return AcceptanceScreenState(
            evtaNiaState = EvtaNiaScaffoldState(
                mapState = mapState,
                swipeyPanelState = SwipeyPanelState(null, appbarState),
            ),
            orderState = CashOrderState.Invalid,
        )
    }

    fun createRejectDialog(
        pickup: Pickup,
        onConfirmRejectButtonClick: () -> Unit,
        onCancelButtonClick: () -> Unit,
    ): RiderAlertDialogState {
        val acceptanceBoost = pickup.acceptanceBoost
        // Boost wording is used only when all three conditions hold. For example, a Data boost
        // with a null fee falls back to the generic string-resource dialog.
        return if (featureFlag.isAcceptanceBoostEnabled && pickup.fee != null && acceptanceBoost is AcceptanceBoost.Data) {
            val rejection = acceptanceBoost.rejection
            RiderAlertDialogState(
                title = rejection.rejectionTitle,
                text = rejection.rejectionMessage,
                positive = RiderAlertDialogState.Action(
                    text = rejection.rejectionConfirm,
                    onClick = onConfirmRejectButtonClick,
                ),
                negative = RiderAlertDialogState.Action(
                    text = rejection.rejectionCancel,
                    onClick = onCancelButtonClick,
                ),
            )
        } else {
            // The generic dialog sets no title, only a message with reject and cancel buttons.
            RiderAlertDialogState(
                text = strings[R.string.transit_flow_stacking_acceptance_screen_reject_order_dialog],
                positive = RiderAlertDialogState.Action(
                    text = strings[R.string.reject_order],
                    onClick = onConfirmRejectButtonClick,
                ),
                negative = RiderAlertDialogState.Action(
                    text = strings[R.string.cancel],
                    onClick = onCancelButtonClick,
                ),
            )
        }
    }

    fun createTimeoutDialog(
        onClick: () -> Unit,
    ): RiderAlertDialogState {
        // A single OK button is given and no negative action is passed.
        return RiderAlertDialogState(
            title = strings[R.string.transit_flow_stacking_acceptance_screen_timeout_fail_dialog_title],
            text = strings[R.string.transit_flow_stacking_acceptance_screen_timeout_fail_dialog_subtitle],
            positive = RiderAlertDialogState.Action(
                text = strings[android.R.string.ok],
                onClick = onClick,
            ),
        )
    }

    fun updateLoading(
        currentState: AcceptanceScreenState,
        isLoading: Boolean,
        newOrderState: CashOrderState.Valid,
        onRejectButtonClick: () -> Unit,
    ): AcceptanceScreenState {
        // While loading, the close action is removed. When loading ends, it is re-added wired to
        // onRejectButtonClick. The same loading flag is applied to the passed Valid order state,
        // which replaces the current order state.
        return currentState.copy(
            evtaNiaState = if (isLoading) {
                evtaNiaStateHandler.removeCloseAction(currentState.evtaNiaState)
            } else {
                evtaNiaStateHandler.addCloseAction(currentState.evtaNiaState, onRejectButtonClick)
            },
            orderState = newOrderStateHandler.withLoading(newOrderState, isLoading),
        )
    }

    fun updateVisibility(
        currentState: AcceptanceScreenState,
        isVisible: Boolean,
        onRejectButtonClick: () -> Unit,
    ): AcceptanceScreenState {
        // Only evtaNiaState changes: visible adds the close action wired to onRejectButtonClick,
        // and hidden removes it. The order state is kept as is.
        return currentState.copy(
            evtaNiaState = if (isVisible) {
                evtaNiaStateHandler.addCloseAction(currentState.evtaNiaState, onRejectButtonClick)
            } else {
                evtaNiaStateHandler.removeCloseAction(currentState.evtaNiaState)
            },
        )
    }
}
