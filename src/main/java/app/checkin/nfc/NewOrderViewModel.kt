/*
 * Runs the screen for a newly assigned order. The screen state is built once from the rider's
 * current action. Two collectors then keep it updated: one sets the countdown from the order
 * timer, and one sets the loading flag from the shared acceptance manager. Screen callbacks open
 * the cash, rebound and age-restricted dialogs by emitting their states into the delegate store,
 * whose flows this class re-exposes. Accepting sets loading, calls the acceptance manager, reports
 * a failure as an error or logs success to analytics, and then clears loading.
 */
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
import logging2.logDebug
import logging2.logError
import logging2.logInfo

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
            // The callbacks are bound as function references, so buttons and info links on the
            // built screen call back into this class.
            newOrderStateHandler.buildAssignmentScreen(
                action.assignment,
                acceptButtonCallback = ::acceptOrder,
                showCashOrderExplanatoryDialogCallback = ::showCashOrderExplanatoryDialog,
                showAgeRestrictedItemsInfoDialogCallback = ::showAgeRestrictedInfoDialog,
                showReboundInfoDialogCallback = ::showReboundInfoDialog,
            )
        } ?: run {
            logDebug { invalidStateMessage() }
            CashOrderState.Invalid
        }

    init {
        // `flowOn` moves the timer upstream onto the primary dispatcher, and `conflate` lets a
        // slow collector skip to the newest timer value instead of processing a backlog.
        scope.launchWithErrorHandler {
            newOrderTimeoutStatus.getStateFlow()
                .flowOn(AppServices.primaryService)
                .conflate()
                .collect { status ->
                    if (status is TimerState.Active) {
                        // Remaining whole seconds are the timeout minus now. For example, a
                        // timeout at epoch 1000 seen at 985 leaves 15, which is shown as 15000 ms
                        // out of `timeoutSeconds * 1000` ms in total.
                        val epochSecond = status.timeoutTimestamp.toEpochSecond()
                        val currentEpochSecond = dateTimeUtils.nowZoned().toEpochSecond()
                        val remaining = epochSecond - currentEpochSecond
                        // Once fewer than one second is left, no update is queued, so the last
                        // countdown value stays on screen.
                        if (remaining < 1) return@collect
                        (currentState as? CashOrderState.Valid)?.let {
                            // The update applies to the Valid state read when the timer value
                            // arrived, and only a Valid screen gets a countdown.
                            enqueueState {
                                newOrderStateHandler.updateCountdown(
                                    it, status.timeoutSeconds * 1000L,
                                    remaining * 1000L
                                )
                            }
                        }
                    }
                }
        }

        scope.launchWithErrorHandler {
            // Every acceptance state is read, so a screen created while an accept is already
            // running starts out showing loading and clears it when that accept ends.
            acceptanceActionManager.state
                .collect { state ->
                    (currentState as? CashOrderState.Valid)?.let { currentState ->
                        updateState(state is AcceptanceState.Loading, currentState)
                    }
                }
        }
        // The popup-viewed analytics event is sent once, each time this view model is created.
        analyticsEvtaNiaProvider.onViewedAssignedOrderPopup()
    }

    /**
     * The three flows come straight from the delegate, so dialog visibility lives there, not in
     * `CashOrderState`.
     */
    override val dialogState get() = orderActionDialogsDelegate.dialogState
    override val summary get() = orderActionDialogsDelegate.summary
    override val action get() = orderActionDialogsDelegate.action

    /**
     * These extensions are members of the delegate, so `with` brings them into scope. The labelled
     * `this` passes the dialog state as the receiver, because a plain `this` inside `with` is the
     * delegate.
     */
    suspend fun AgeRestrictedItemsInfoDialogState.emitAction() {
        with(orderActionDialogsDelegate) { this@emitAction.emitAction() }
    }

    suspend fun CashOrderExplanatoryDialogState.emitDialogState() {
        with(orderActionDialogsDelegate) { this@emitDialogState.emitDialogState() }
    }

    suspend fun ReboundInfoDialogState.emitSummary() {
        with(orderActionDialogsDelegate) { this@emitSummary.emitSummary() }
    }

    suspend fun clearActions() {
        orderActionDialogsDelegate.clearActions()
    }

    suspend fun clearDialogState() {
        orderActionDialogsDelegate.clearDialogState()
    }

    suspend fun clearSummary() {
        orderActionDialogsDelegate.clearSummary()
    }

    /**
     * Returns the state computed once at construction; later changes arrive only through
     * `enqueueState`.
     */
    override fun createInitialState(): CashOrderState {
        return state
    }

    private fun validStateMessage(): String {
        return "NewOrderState.Valid for status ${riderActionStatus.currentAction()}"
    }

    private fun invalidStateMessage(): String {
        return "NewOrderState.Invalid for status ${riderActionStatus.currentAction()}"
    }


    /**
     * The delegate mapper returns a copy of the given Valid state with its loading flag set to
     * `accept`.
     */
    private fun updateState(accept: Boolean, currentState: CashOrderState.Valid) {
        enqueueState {
            newOrderStateHandler.withLoading(currentState, accept)
        }
    }

    private fun showCashOrderExplanatoryDialog() {
        scope.launchWithErrorHandler {
            analyticsEvtaNiaProvider.onCashOnDeliveryInfoDialogShown()
            // Accepting from the cash dialog starts the accept, records the acceptance in
            // analytics, and then dismisses the dialog.
            val dialogState = CashOrderExplanatoryDialogState(acceptOrderCallback = {
                acceptOrder()
                analyticsEvtaNiaProvider.onCashOnDeliveryInfoDialogAccepted()
                // clear cash dialog info
                dismissCashOrderExplanatoryDialog()
            }, dismissCallback = ::dismissCashOrderExplanatoryDialog)

            dialogState.emitDialogState()
        }
    }


    private fun showReboundInfoDialog(rebound: Rebound) {
        scope.launchWithErrorHandler {
            // The rebound dialog's accept also starts the order accept before clearing the summary
            // slot; dismissing only clears it.
            val state = newOrderStateHandler.buildReboundAcceptance(rebound, onAccept = {
                acceptOrder()
                dismissReboundInfoDialog()
            }, onDismiss = ::dismissReboundInfoDialog)

            state.emitSummary()

        }

    }

    private fun showAgeRestrictedInfoDialog(delivery: Delivery) {
        scope.launchWithErrorHandler {
            // The age-restricted dialog has no accept path; dismissing it clears the action slot.
            val dialogState = newOrderStateHandler.buildDeliveryDetails(
                delivery, onDismiss = ::continueAfterAgeCheck
            )
            dialogState.emitAction()
        }

    }

    /**
     * Does nothing unless the screen is Valid, and the Valid state captured here is the base for
     * both loading updates.
     */
    private fun acceptOrder() {
        (currentState as? CashOrderState.Valid)?.let { currentState ->
            scope.launchWithErrorHandler(exception = {
                handleAcceptError(currentState, it)
            }) {
                updateState(true, currentState)
                // The assignment is read again from the repository at call time. If the current
                // action is no longer a NewOrder, the cast throws, and the error handler clears
                // loading.
                val result = acceptanceActionManager.acceptOrder(getNewOrderAction().assignment)
                when (result) {
                    is Result2.ResultFailure -> showError(newOrderStateHandler.convertError(result.error))
                    is Result2.ResultSuccess -> {
                        analyticsEvtaNiaProvider.onViewedAssignedOrder()
                    }
                }
                // Loading is cleared after both a success and a mapped failure; thrown exceptions
                // take the handler path instead.
                updateState(false, currentState)
            }
        }
    }

    /**
     * Logs the exception and clears loading, so an accept that throws does not leave the button
     * spinning.
     */
    private fun handleAcceptError(
        currentState: CashOrderState.Valid,
        it: Throwable
    ) {
        logError(it, "NewOrderViewModel") { "acceptOrder action failed()" }
        updateState(false, currentState)
    }

    /**
     * The delegate's clear functions suspend, so each plain-function dismiss callback launches a
     * coroutine to call them.
     */
    private fun continueAfterAgeCheck() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearActions()
        }
    }

    // This version's transit-flow analytics keep no per-offer state, so leaving the offer has
    // nothing to reset there.
    fun resetEvtaNia() = Unit

    private fun dismissReboundInfoDialog() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearSummary()
        }
    }

    private fun dismissCashOrderExplanatoryDialog() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearDialogState()
        }
    }

    /**
     * This is an unchecked cast, so it throws when the rider's current action is anything other
     * than a NewOrder.
     */
    private fun getNewOrderAction(): RiderAction.NewOrder {
        return riderActionStatus.currentAction() as RiderAction.NewOrder

    }
}
