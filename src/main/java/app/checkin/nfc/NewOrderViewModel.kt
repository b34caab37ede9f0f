package app.checkin.nfc

import acceptance.AcceptanceActionManager
import acceptance.AcceptanceState
import app.analytics.AnalyticsProvider
import app.checkin.AcceptanceScreenMapper
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.mvi.BaseViewModel2
import app.orders.agerestricted.AgeRestrictedItemsInfoDialogState
import app.orders.agerestricted.CashOrderExplanatoryDialogState
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.CashOrderStore
import app.orders.agerestricted.CashOrderStoreImpl
import app.orders.agerestricted.ReboundInfoDialogState
import app.rider.RiderActionRepository
import app.util.DateTimeHelper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.repository.NewOrderTimerRepository
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.repository.TimerState
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import logging2.logDebug
import logging2.logError
import logging2.logInfo

/**
 * Drives the new order screen: the accept countdown, loading while accepting, and the cash, age
 * restricted and rebound dialogs.
 */
class NewOrderViewModel(
    private val newOrderStateHandler: AcceptanceScreenMapper,
    private val riderActionStatus: RiderActionRepository,
    private val newOrderTimeoutStatus: NewOrderTimerRepository,
    private val dateTimeUtils: DateTimeHelper,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
    private val orderActionDialogsDelegate: CashOrderStoreImpl,
    private val acceptanceActionManager: AcceptanceActionManager
) : BaseViewModel2<CashOrderState>(), CashOrderStore {

    companion object

    // Falls back to the invalid state when there is no new order or no screen could be built for it
    private val state: CashOrderState =
        (riderActionStatus.currentAction() as? RiderAction.NewOrder)?.let { action ->
            logInfo { validStateMessage() }
            // The screen's taps are wired to the methods below, so accepting and every dialog
            // start from here.
            newOrderStateHandler.buildAssignmentScreen(
                action.assignment,
                onAcceptClicked = ::acceptOrder,
                onCashOrderClicked = ::showCashOrderExplanatoryDialog,
                agePromptClicked = ::showAgeRestrictedInfoDialog,
                reboundClicked = ::showReboundInfoDialog,
            )
        } ?: run {
            logDebug { invalidStateMessage() }
            CashOrderState.Invalid
        }

    init {
        launchWithErrorHandler(scope = scope) {
            newOrderTimeoutStatus.getStateFlow()
                .flowOn(AppServices.getBackendServices())
                .conflate()
                .collect { status ->
                    if (status is TimerState.Active) {
                        val epochSecond = status.timeoutTimestamp.toEpochSecond()
                        val currentEpochSecond = dateTimeUtils.nowZoned().toEpochSecond()
                        val remaining = epochSecond - currentEpochSecond
                        // Skips the countdown update once the deadline is under a second away or
                        // already past; a deadline at 100 s with now at 100 s gives a remaining of
                        // 0, so the last shown value stays.
                        if (remaining < 1) return@collect
                        (extractState() as? CashOrderState.Valid)?.let {
                            enqueueState {
                                // Both values go from seconds to milliseconds; a 30 s timeout with
                                // 12 s left becomes 30000 and 12000.
                                newOrderStateHandler.updateCountdown(
                                    it, status.timeoutSeconds * 1000L,
                                    remaining * 1000L
                                )
                            }
                        }
                    }
                }
        }

        launchWithErrorHandler(scope = scope) {
            // Only the first acceptance state is read, so a screen created while an accept is
            // already running starts out showing loading.
            acceptanceActionManager.getState()
                .take(1)
                .collect { state ->
                    (extractState() as? CashOrderState.Valid)?.let { currentState ->
                        updateState(state is AcceptanceState.LoadingState, currentState)
                    }
                }
        }
        // Counted once each time this view model is created.
        analyticsEvtaNiaProvider.trackScreenShown()
    }

    /**
     * Dialog, summary and action state all live in the delegate; this class only forwards to it.
     */
    override fun getDialogState() = orderActionDialogsDelegate.getDialogState()
    override fun getSummary() = orderActionDialogsDelegate.getSummary()
    override fun getAction() = orderActionDialogsDelegate.getAction()

    override suspend fun AgeRestrictedItemsInfoDialogState.emitAction() {
        orderActionDialogsDelegate.emitAction(this)
    }

    override suspend fun CashOrderExplanatoryDialogState.emitDialogState() {
        orderActionDialogsDelegate.emitDialogState(this)
    }

    override suspend fun ReboundInfoDialogState.emitSummary() {
        orderActionDialogsDelegate.emitSummary(this)
    }

    override suspend fun clearActions() {
        orderActionDialogsDelegate.clearActions()
    }

    override suspend fun clearDialogState() {
        orderActionDialogsDelegate.clearDialogState()
    }

    override suspend fun clearSummary() {
        orderActionDialogsDelegate.clearSummary()
    }

    override fun createInitialState(): CashOrderState {
        return state
    }

    private fun validStateMessage(): String {
        return "NewOrderState.Valid for status ${riderActionStatus.currentAction()}"
    }

    private fun invalidStateMessage(): String {
        return "NewOrderState.Invalid for status ${riderActionStatus.currentAction()}"
    }


    private fun updateState(accept: Boolean, currentState: CashOrderState.Valid) {
        enqueueState {
            newOrderStateHandler.withLoading(currentState, accept)
        }
    }

    private fun showCashOrderExplanatoryDialog() {
        launchWithErrorHandler(scope) {
            analyticsEvtaNiaProvider.trackCashOrderExplanationShown()
            // Accepting from the dialog accepts first, records the accept, then clears the dialog;
            // cancelling only clears it.
            val dialogState = CashOrderExplanatoryDialogState(acceptOrder = {
                acceptOrder()
                analyticsEvtaNiaProvider.trackCashOrderAccepted()
                // clear cash dialog info
                dismissCashOrderExplanatoryDialog()
            }, cancel = ::dismissCashOrderExplanatoryDialog)

            orderActionDialogsDelegate.emitDialogState(dialogState)
        }
    }


    private fun showReboundInfoDialog(rebound: Rebound) {
        launchWithErrorHandler(scope = scope) {
            val state = newOrderStateHandler.buildReboundAcceptance(rebound, accept = {
                acceptOrder()
                dismissReboundInfoDialog()
            }, cancelled = ::dismissReboundInfoDialog)

            orderActionDialogsDelegate.emitSummary(state)

        }

    }

    private fun showAgeRestrictedInfoDialog(delivery: Delivery) {
        launchWithErrorHandler(scope) {
            val dialogState = newOrderStateHandler.buildDeliveryDetails(
                delivery, proceedToAccept = ::continueAfterAgeCheck
            )
            orderActionDialogsDelegate.emitAction(dialogState)
        }

    }

    /**
     * Does nothing unless the screen is in the valid state.
     */
    private fun acceptOrder() {
        (extractState() as? CashOrderState.Valid)?.let { currentState ->
            launchWithErrorHandler(scope = scope, onError = {
                handleAcceptError(currentState, it)
            }) {
                // Loading is switched on before the call and off again after a success or a
                // failure, each time built from the state captured when accept was tapped.
                updateState(true, currentState)
                // The cast in getNewOrderAction throws if the current action is no longer a new
                // order; anything thrown here goes to handleAcceptError, which clears loading.
                val result = acceptanceActionManager.acceptAssignment(getNewOrderAction().assignment)
                when (result) {
                    is Result2.ResultFailure -> emitErrorEvent(newOrderStateHandler.convertError(result.error))
                    is Result2.ResultSuccess -> {
                        analyticsEvtaNiaProvider.trackAcceptSuccess()
                    }
                }
                updateState(false, currentState)
            }
        }
    }

    private fun handleAcceptError(
        currentState: CashOrderState.Valid,
        it: Throwable
    ) {
        logError(it, "NewOrderViewModel") { "acceptOrder action failed()" }
        updateState(false, currentState)
    }

    /**
     * Confirming the age check only closes its dialog and does not accept the order.
     */
    private fun continueAfterAgeCheck() {
        launchWithErrorHandler(scope) {
            orderActionDialogsDelegate.clearActions()
        }
    }

    fun resetEvtaNia() {
        analyticsEvtaNiaProvider.reset()
    }

    private fun dismissReboundInfoDialog() {
        launchWithErrorHandler(scope) {
            orderActionDialogsDelegate.clearSummary()
        }
    }

    private fun dismissCashOrderExplanatoryDialog() {
        launchWithErrorHandler(scope) {
            orderActionDialogsDelegate.clearDialogState()
        }
    }

    private fun getNewOrderAction(): RiderAction.NewOrder {
        return riderActionStatus.currentAction() as RiderAction.NewOrder

    }
}
