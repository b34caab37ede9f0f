/*
 * Produces dialogs and scaffold state changes for the rider flow: reject-confirmation and
 * fee-boost dialogs, alert and error dialogs, a cross close action in the app bar, the daily
 * summary panel, a map floating button and a connectivity banner state. Methods that take an
 * EvtaNiaScaffoldState return a modified copy and never create an app bar that is absent. The
 * close action is identified by its cross icon, which rejectAction uses too, so removeCloseAction
 * and addCloseAction also affect a reject button. Showing a daily summary centres the floating
 * button, and clearDetails moves it back to the end.
 */
package app.checkin

import ui.kit.theme.ThemeAccessors
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.AcceptanceBoostRejection
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DailySummaryV2
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import ui.appbar.AppBarAction
import ui.appbar.IconTint
import app.banner.ColorSpec
import app.banner.ConnectivityState
import app.banner.FloatingActionState
import app.banner.IconStateV2
import app.dialog.RiderAlertDialogState
import app.orders.agerestricted.EvtaNiaScaffoldState
import app.cyvavia.ui.DailySummaryState
import app.rider.ConnectionState
import app.rider.OfflineReason
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.material.FabPosition

class RejectionStateMapper(
    private val strings: Strings,
    private val errorConverter: ErrorConverter
) {
    /**
     * Drops every action with the cross icon, whichever method created it. A missing app bar or
     * action list yields an empty list.
     */
    private fun EvtaNiaScaffoldState.nonCloseActions(): ImmutableList<AppBarAction> {
        return swipeyPanelState.appBarState?.actions
            ?.filterNot { it.icon == R.drawable.uikit_ic_cross }
            ?.toPersistentList() ?: persistentListOf()
    }

    /**
     * Only builds the action. The caller decides where it goes in the app bar.
     */
    fun rejectAction(onRejectButtonClick: () -> Unit): AppBarAction {
        return AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            contentDescription = strings[R.string.transit_flow_accessibility_tag_reject_order],
            iconColor = IconTint.ContentTint,
            onClick = onRejectButtonClick
        )
    }

    fun rejectConfirmDialog(
        assignment: Assignment, 
        confirm: () -> Unit
    ): RiderAlertDialogState {
        // More than one delivery selects the plural title and body with the count as a format
        // argument. Zero or one delivery uses the single-order wording.
        val deliveriesSize = assignment.deliveries.size
        val title = if (deliveriesSize > 1) {
            strings[R.string.multiple_orders_reject_title, deliveriesSize]
        } else {
            strings[R.string.transit_flow_accessibility_tag_reject_order]
        }
        val text = if (deliveriesSize > 1) {
            strings[R.string.multiple_orders_reject_body, deliveriesSize]
        } else {
            strings[R.string.transit_flow_stacking_acceptance_screen_reject_order_dialog]
        }
        
        return RiderAlertDialogState(
            title = title,
            text = text,
            positive = RiderAlertDialogState.Action(text = strings[R.string.reject], onClick = confirm),
            negative = RiderAlertDialogState.Action(text = strings[R.string.go_back], onClick = {}),
        )
    }

    /**
     * All four texts come from the rejection model, and only the confirm button is wired to the
     * caller.
     */
    fun feeBoostRejectDialog(
        feeBoostRejectionModel: AcceptanceBoostRejection, 
        confirm: () -> Unit
    ): RiderAlertDialogState {
        return RiderAlertDialogState(
            title = feeBoostRejectionModel.rejectionTitle,
            text = feeBoostRejectionModel.rejectionMessage,
            positive = RiderAlertDialogState.Action(text = feeBoostRejectionModel.rejectionConfirm, onClick = confirm),
            negative = RiderAlertDialogState.Action(text = feeBoostRejectionModel.rejectionCancel, onClick = {}),
        )
    }

    /**
     * The alert has only a positive button, and its click handler is empty.
     */
    fun alertDialog(alert: RiderStateEvent.Alert): RiderAlertDialogState {
        return RiderAlertDialogState(
            title = alert.title,
            text = alert.message,
            positive = RiderAlertDialogState.Action(text = alert.confirmationText, onClick = {}),
        )
    }

    fun errorDialog(throwable: Throwable): RiderAlertDialogState {
        // The converter decides the dialog's content. An empty callback is passed, so nothing
        // extra runs when the dialog is acted on.
        return errorConverter.convert(throwable) {}
    }

    /**
     * Reverses withDailySummary by moving the floating button back to the end and removing the
     * summary.
     */
    fun clearDetails(currentState: EvtaNiaScaffoldState): EvtaNiaScaffoldState {
        return currentState.copy(
            swipeyPanelState = currentState.swipeyPanelState.copy(fabPosition = FabPosition.End),
            dailySummaryState = null,
        )
    }

    fun removeCloseAction(currentState: EvtaNiaScaffoldState): EvtaNiaScaffoldState {
        val actions = currentState.swipeyPanelState.appBarState
            ?.copy(actions = currentState.nonCloseActions())
        
        return currentState.copy(
            swipeyPanelState = currentState.swipeyPanelState.copy(appBarState = actions)
        )
    }

    /**
     * Fills all three summary fields with the same placeholder string.
     */
    fun showBlankSummary(currentState: EvtaNiaScaffoldState): EvtaNiaScaffoldState {
        val blank = strings[R.string.transit_flow_daily_summary_blank]
        return currentState.withDailySummary(
            DailySummaryState(blank, blank, blank)
        )
    }

    /**
     * Each null field falls back to the placeholder independently, so a summary can mix real
     * values and placeholders.
     */
    fun showDailySummary(currentState: EvtaNiaScaffoldState, dailyData: DailySummaryV2): EvtaNiaScaffoldState {
        val blank = strings[R.string.transit_flow_daily_summary_blank]
        return currentState.withDailySummary(
            DailySummaryState(
                delivered = dailyData.delivered ?: blank,
                total = dailyData.total ?: blank,
                rejected = dailyData.rejected ?: blank
            )
        )
    }

    private fun EvtaNiaScaffoldState.withDailySummary(
        dailySummaryState: DailySummaryState,
    ): EvtaNiaScaffoldState {
        // The floating button is centred whenever a summary is shown.
        return copy(
            swipeyPanelState = swipeyPanelState.copy(fabPosition = FabPosition.Center),
            dailySummaryState = dailySummaryState
        )
    }

    fun addCloseAction(
        currentState: EvtaNiaScaffoldState,
        callback: () -> Unit
    ): EvtaNiaScaffoldState {
        val appBarAction = AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            contentDescription = strings[R.string.transit_flow_accessibility_tag_reject_order],
            iconColor = IconTint.ContentTint,
            onClick = callback,
        )
        
        // Existing cross actions are removed before the new one is appended, so there is only ever
        // one close action and it is last.
        val actions = (currentState.nonCloseActions() + appBarAction).toPersistentList()
        // With no app bar state, the result stays null and the close action is not added.
        val appBar = currentState.swipeyPanelState.appBarState?.copy(actions = actions)
        
        return currentState.copy(
            swipeyPanelState = currentState.swipeyPanelState.copy(appBarState = appBar)
        )
    }

    fun withMapAction(
        currentState: EvtaNiaScaffoldState,
        riderAction: RiderAction,
        onOpenExternalMapClick: () -> Unit
    ): EvtaNiaScaffoldState {
        // The map button appears only while going to, or confirming arrival at, the restaurant or
        // the customer. Any other action sets the floating action to null, removing a previously
        // shown button.
        val fab = when (riderAction) {
            is RiderAction.GoToRestaurant,
            is RiderAction.ConfirmAtRestaurant,
            is RiderAction.GoToCustomer,
            is RiderAction.ConfirmAtCustomer -> FloatingActionState(
                iconState = IconStateV2(
                    id = R.drawable.uikit_ic_directions_lozenge,
                    tint = ColorSpec.AttributeColor(attr = R.attr.foreground_action_subtle_on_elevation_base)
                ),
                contentColor = { ThemeAccessors.uiKitColors.iconContent },
                onClick = onOpenExternalMapClick
            )

            else -> null
        }

        return currentState.copy(
            swipeyPanelState = currentState.swipeyPanelState.copy(
                floatingActionState = fab
            )
        )
    }

    fun toSyncStatus(
        syncErrorStatus: ConnectionState
    ): ConnectivityState {
        // Not-connected states are split by offline reason into no-internet or unreachable. Any
        // connection state not listed here maps to Dismiss.
        return when (syncErrorStatus) {
            is ConnectionState.Reconnecting -> ConnectivityState.Reconnecting
            is ConnectionState.NotConnected -> {
                when (syncErrorStatus.reason) {
                    is OfflineReason.Offline -> ConnectivityState.NoInternetConnection
                    is OfflineReason.Unreachable -> ConnectivityState.Unreachable
                }
            }
            is ConnectionState.Reconnected -> ConnectivityState.Reconnected
            else -> ConnectivityState.Dismiss
        }
    }
}
