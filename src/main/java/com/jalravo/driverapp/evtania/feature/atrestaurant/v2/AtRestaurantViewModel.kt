/*
 * Runs the screen where a rider accepts or rejects an unaccepted delivery while at a pickup. It
 * turns a stream of transit states into screen state, a timeout countdown, dialogs and map
 * updates. Each InTransit state is rendered and stored in lastAtRxState, which the accept, reject
 * and timeout paths read. A NoTransit state, or a successful accept, reject or timeout, closes the
 * screen by emitting Close on a replayed flow. The countdown starts at most once and follows the
 * lifecycle, while cash-order, age-restricted and rebound sheets go out through the delegated
 * CashOrderStore.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant.v2

import acceptance.AcceptanceActionManager
import app.analytics.AnalyticsProvider
import app.featureconfig.FeatureConfigurations
import app.map.RouteMapController
import app.mvi.BaseViewModel2
import app.orders.agerestricted.CashOrderExplanatoryDialogState
import app.orders.agerestricted.CashOrderStore
import app.orders.agerestricted.CashOrderStoreImpl
import app.orders.agerestricted.CashOrderState as NewOrderScreenState
import app.pickup.tracking.RxStateListener
import app.rider.TransitState.InTransit
import app.rider.TransitState.None as NoTransit
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer
import com.jalravo.driverapp.evtania.feature.evtania.AcceptanceScreenState
import app.coroutines.launchWithErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging2.logError
import logging2.logNonFatalWithAttributes as logNonFatal
import logging2.logWarningWithAttributes as logWarning
import logging2.record
import quatetro.EventStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Implements CashOrderStore by forwarding to orderActionDialogsDelegate, and it also calls that
 * same delegate directly to emit and clear dialog, action and summary state. It acts as the
 * timer's callback for countdown ticks and expiry, and as a lifecycle observer that pauses,
 * resumes and clears that timer.
 */
class AtRestaurantViewModel(
    private val cyriRenManager: AtRestaurantInteractor,
    private val analyticsProvider: RxStateListener,
    private val evtaNiaAnalyticsProvider: AnalyticsProvider,
    private val riderEventStore: EventStore,
    private val stateHandler: CyriRenDialogFactory,
    private val orderActionDialogsDelegate: CashOrderStoreImpl,
    private val featureConfigurations: FeatureConfigurations,
    private val evtaNiaMapManager: RouteMapController,
    private val acceptanceActionManager: AcceptanceActionManager,
    private val featureFlag: DevFlagStore
) : BaseViewModel2<AcceptanceScreenState>(),
    DefaultLifecycleObserver,
    CountdownTimer.TimerCallback,
    CashOrderStore by orderActionDialogsDelegate {

    /**
     * Close is the only event, and the UI receives it through dialogStateFlow.
     */
    sealed interface AcceptanceDialogEvent {
        data object Close : AcceptanceDialogEvent
    }

    /**
     * Holds the last unaccepted delivery that onRxVerified was reported for, so repeated states
     * for an equal delivery don't report it again.
     */
    private var currentDelivery: Delivery? = null
    /**
     * Stays null until the first InTransit state arrives. Accept, reject and timeout handling log
     * an error and return (reject returns silently) while it is null.
     */
    private var lastAtRxState: InTransit? = null
    /**
     * Assigned at most once. The null check in renderAtRxState keeps later states from starting a
     * second timer.
     */
    private var timeoutController: CountdownTimer? = null

    /**
     * With replay = 1, a collector that subscribes after the screen closed still receives Close.
     * If closeScreen runs more than once, the buffer just holds Close again.
     */
    private val dialogEvents by lazy { MutableSharedFlow<AcceptanceDialogEvent>(replay = 1) }
    val dialogStateFlow: SharedFlow<AcceptanceDialogEvent> = dialogEvents.asSharedFlow()

    /**
     * Built once from the map state read at construction, with the reject handler wired in.
     * createInitialState hands back this same instance.
     */
    private val viewState = stateHandler.createScreenState(
        evtaNiaMapManager.getMapState()
    ) { onRejectButtonTapped() }

    /**
     * Non-null only when the flag-gated collector in init was launched. closeScreen cancels it
     * through a safe call, so it is a no-op when the job is null.
     */
    private var collectionJob: Job? = null

    init {
        observeAtRxState()
        observeMapAndLocation()
        // Only with this flag on, every state change copies evtaNiaState into
        // acceptanceActionManager. closeScreen() cancels this job and then clears the value to
        // null.
        if (featureFlag.isFlag117()) {
            collectionJob = scope.launchWithErrorHandler {
                readOnlyState.collect { state ->
                    acceptanceActionManager.events.value = state.evtaNiaState
                }
            }
        }
    }

    companion object

    /**
     * Reads the flag on every access, so each log line is tagged with whichever path is active at
     * that moment.
     */
    private val logTag: String
        get() = if (featureFlag.isFlag117()) "AtRxV2-New" else "AtRxV2-Legacy"

    override fun createInitialState(): AcceptanceScreenState = viewState

    /**
     * Starts two independent coroutines, each with its own exception handler. A failed location
     * refresh is logged as non-fatal, while a failed map-state stream is logged as an error.
     */
    private fun observeMapAndLocation() {
        scope.launchWithErrorHandler(
            exception = { e ->
                logNonFatal(e, logTag) { "Failed to update rider location" }
            }
        ) {
            evtaNiaMapManager.awaitLocationAndRefresh()
        }

        scope.launchWithErrorHandler(
            exception = { e ->
                logError(e, logTag) { "Unable to react to map state stream" }
            }
        ) {
            // Each map emission replaces only mapState inside evtaNiaState, and every other field
            // of the current state is kept.
            evtaNiaMapManager.getMapStateFlow().collect { mapState ->
                setState(
                    currentState.copy(
                        evtaNiaState = currentState.evtaNiaState.copy(
                            mapState = mapState
                        )
                    )
                )
            }
        }
    }

    /**
     * Renders every at-restaurant state and closes the screen once there is no transit.
     */
    private fun observeAtRxState() {
        scope.launchWithErrorHandler {
            cyriRenManager.observeState()
                .collect { state ->
                    when (state) {
                        is InTransit -> renderAtRxState(state)
                        // A NoTransit state skips rendering and goes straight to closing the
                        // screen.
                        NoTransit -> closeScreen()
                    }
                }
        }
    }

    /**
     * Runs for every InTransit emission, in this order: remember the state, rebuild orderState,
     * warn about a missing fee, mark the delivery viewed, report a new delivery, start the timer
     * once, and refresh the map.
     */
    private fun renderAtRxState(atRestaurantState: InTransit) {
        lastAtRxState = atRestaurantState

        // update screen Ui
        val orderState = stateHandler.newOrderStateHandler.buildAtRxScreen(
            atRxState = atRestaurantState,
            acceptButtonCallback = { acceptOrder() },
            showCashOrderExplanatoryDialogCallback = { showCashOrderExplanatoryDialog() },
            showAgeRestrictedItemsInfoDialogCallback = { showAgeRestrictedInfoDialog(it) },
            showReboundInfoDialogCallback = { showReboundDialog(atRestaurantState.eventId, it) }
        )
        setState(currentState.copy(orderState = orderState))

        // Warns only when the built fee is null and the render configuration expects a fee. For
        // example, a null fee with the fee config off logs nothing.
        if (orderState.feeAndHeaderState.fee == null) {
            if (featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fee) {
                logWarning(
                    tag = logTag,
                    attributes = mapOf(
                        "pickup_drn_id" to (atRestaurantState.pickup.pickupDrnId ?: ""),
                        "order_id" to atRestaurantState.pickup.unacceptedDeliveries.first().orderId.toString()
                    )
                ) {
                    "At restaurant stacked order delivery fee missing"
                }
            }
        }

        // Called on every render, including repeats for the same delivery.
        cyriRenManager.markViewed(atRestaurantState.unacceptedDelivery)
        updateCurrentDelivery(atRestaurantState)

        // Handle timeout.
        if (timeoutController == null) {
            // The timeout is given in seconds and converted to milliseconds: 45 becomes 45000.
            // When the pickup has no timeout, no timer starts and timeoutController stays null, so
            // a later state that carries a timeout can still start one.
            atRestaurantState.pickup.timeoutSeconds?.toLong()?.let { timeoutSeconds ->
                timeoutController = cyriRenManager.startTimeout(
                    delivery = atRestaurantState.unacceptedDelivery,
                    timeoutMilliseconds = timeoutSeconds * 1000,
                    callback = this
                )
                record(tag = logTag) {
                    "Stacked Order Acceptance timeout started: $timeoutSeconds seconds"
                }
            }
        }

        // Update map state
        updateMapState(atRestaurantState)
    }

    /**
     * Launched in its own coroutine, so renderAtRxState returns without waiting for the map to
     * update.
     */
    private fun updateMapState(inTransitState: InTransit) {
        scope.launchWithErrorHandler {
            evtaNiaMapManager.onRxStateChanged(inTransitState)
        }
    }

    /**
     * Called by the countdown timer when it expires, and it works on the last rendered state.
     */
    override fun onTimeout() {
        val atRxState = lastAtRxState
        if (atRxState == null) {
            logError(tag = logTag) {
                "Stacked Order Acceptance time out expired but atRxState is null"
            }
            return
        }

        val delivery = atRxState.unacceptedDelivery

        scope.launchWithErrorHandler {
            // On success, the event id is stored and the screen closes. On failure, the screen
            // stays open: visibility is updated, a timeout dialog is shown whose action reports
            // onRxCancelled, and onRxHandedOver is reported right away.
            when (val result = cyriRenManager.awaitTimeout(delivery = delivery)) {
                is Result2.ResultSuccess -> {
                    record(tag = logTag) { "Timeout delivery - ${delivery.deliveryDrnId}" }
                    riderEventStore.addEvent(atRxState.eventId)
                    record(tag = logTag) { "Stacked Order Acceptance timeout dialog closed" }

                    closeScreen()
                }
                is Result2.ResultFailure -> {
                    setState(stateHandler.updateVisibility(currentState, true, ::onRejectButtonTapped))
                    showDialog(stateHandler.createTimeoutDialog { analyticsProvider.onRxCancelled(atRxState) })
                    logNonFatal(result.error, logTag) { "Stacked Order Acceptance timeout failed dialog shown" }
                    analyticsProvider.onRxHandedOver(atRxState)
                }
            }
        }
    }

    /**
     * Compares by equality with the stored delivery. Only a change stores the new delivery and
     * reports onRxVerified.
     */
    private fun updateCurrentDelivery(inTransit: InTransit) {
        if (currentDelivery != inTransit.unacceptedDelivery) {
            currentDelivery = inTransit.unacceptedDelivery
            analyticsProvider.onRxVerified(inTransit)
        }
    }

    /**
     * Reached from the accept button, the cash-order dialog and the rebound dialog. onRxClosed is
     * reported before the order-state check, so it fires even when nothing is submitted.
     */
    private fun acceptOrder() {
        val atRxState = lastAtRxState
        if (atRxState == null) {
            logError(tag = logTag) {
                "Stacked Order Acceptance accept button tapped but atRxState is null"
            }
            return
        }

        val delivery = atRxState.unacceptedDelivery

        analyticsProvider.onRxClosed(atRxState)

        // Only a Valid order state is submitted. Any other state makes the tap a no-op.
        when (val orderState = currentState.orderState) {
            is NewOrderScreenState.Valid -> {
                // If awaitAccept throws, this handler clears the loading state so the screen
                // doesn't stay stuck in progress.
                scope.launchWithErrorHandler(
                    exception = { setOrderProcessing(inProgress = false, state = orderState) }
                ) {
                    setOrderProcessing(inProgress = true, state = orderState)
                    // A failure shows the converted error dialog and keeps the screen open. A
                    // success stores the event id and closes the screen. In both cases the loading
                    // flag is cleared afterwards.
                    when (val result = cyriRenManager.awaitAccept(delivery)) {
                        is Result2.ResultFailure -> {
                            showDialog(stateHandler.newOrderStateHandler.convertError(result.error))
                            logNonFatal(result.error, logTag) {
                                "Stacked Order Acceptance error dialog shown - accept order attempt"
                            }
                        }
                        is Result2.ResultSuccess -> {
                            record(tag = logTag) { "Accepted delivery - ${delivery.deliveryDrnId}" }
                            riderEventStore.addEvent(atRxState.eventId)
                            closeScreen()
                        }
                    }
                    setOrderProcessing(inProgress = false, state = orderState)
                }
            }
            else -> Unit
        }
    }

    /**
     * Emits Close first, then cancels the collector, and only then nulls the shared value.
     * Cancelling before clearing stops the collector from writing a newer state over the null.
     */
    private fun closeScreen() {
        record(tag = logTag) {
            "Stacked Order Acceptance dialog closed"
        }

        scope.launchWithErrorHandler {
            dialogEvents.emit(AcceptanceDialogEvent.Close)
            collectionJob?.cancel()
            acceptanceActionManager.events.value = null
        }
    }

    /**
     * Rebuilds the screen from the Valid state captured when the action began. The loading flag is
     * applied to it, and the reject handler is re-attached.
     */
    private fun setOrderProcessing(inProgress: Boolean, state: NewOrderScreenState.Valid) {
        setState(
            stateHandler.updateLoading(
                currentState = currentState,
                isLoading = inProgress,
                newOrderState = state,
                onRejectButtonClick = ::onRejectButtonTapped
            )
        )
    }

    /**
     * Builds the delivery details for the given delivery and emits them as an action. The details'
     * callback, showVerifyAgeDetails, clears the delegate's actions.
     */
    private fun showAgeRestrictedInfoDialog(payload: Delivery) {
        scope.launchWithErrorHandler {
            with(orderActionDialogsDelegate) {
                stateHandler.newOrderStateHandler.buildDeliveryDetails(payload) { showVerifyAgeDetails() }
                    .emitAction()
            }

            record(tag = logTag) {
                "Stacked Order Acceptance Open VerifyAge Info Details"
            }
        }
    }

    /**
     * Only clears the delegate's pending actions. It emits nothing new.
     */
    private fun showVerifyAgeDetails() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearActions()
        }
    }

    /**
     * Reports that the dialog was shown before emitting it. Accepting runs acceptOrder, reports
     * the acceptance and clears the dialog, while dismissing only clears it.
     */
    private fun showCashOrderExplanatoryDialog() {
        scope.launchWithErrorHandler {
            evtaNiaAnalyticsProvider.onCashOnDeliveryInfoDialogShown()
            val info = CashOrderExplanatoryDialogState(
                acceptOrderCallback = {
                    acceptOrder()
                    evtaNiaAnalyticsProvider.onCashOnDeliveryInfoDialogAccepted()
                    dismissCashOrderExplanatoryDialog()
                },
                dismissCallback = ::dismissCashOrderExplanatoryDialog
            )
            with(orderActionDialogsDelegate) { info.emitDialogState() }
        }
    }

    /**
     * Reports onRxPrepared, shows the reject dialog, then reports onRxPaused. Confirming the
     * dialog runs rejectDelivery, and cancelling it reports onRxResumed.
     */
    private fun onRejectButtonTapped() {
        val atRxState = lastAtRxState
        if (atRxState == null) {
            logError(tag = logTag) {
                "Stacked Order Acceptance reject button tapped but atRxState is null"
            }
            return
        }

        analyticsProvider.onRxPrepared(atRxState)

        showDialog(
            stateHandler.createRejectDialog(atRxState.pickup, ::rejectDelivery) {
                analyticsProvider.onRxResumed(atRxState)
            }
        )

        record(tag = logTag) { "Stacked Order Acceptance reject delivery dialog shown" }

        analyticsProvider.onRxPaused(atRxState)
    }

    /**
     * Reports onRxReturned before checking the order state, so the report happens even when the
     * state isn't Valid and nothing is submitted.
     */
    private fun rejectDelivery() {
        val atRxState = lastAtRxState
        if (atRxState == null) {
            return
        }

        analyticsProvider.onRxReturned(atRxState)
        val delivery = atRxState.unacceptedDelivery
        val orderState = currentState.orderState as? NewOrderScreenState.Valid ?: return
        scope.launchWithErrorHandler(
            exception = { setOrderProcessing(inProgress = false, state = orderState) }
        ) {
            setOrderProcessing(inProgress = true, state = orderState)
            // Works like accept: a failure shows an error dialog and keeps the screen open, a
            // success stores the event id and closes it, and loading is cleared afterwards. The
            // exception handler also clears loading if the call throws.
            when (val result = cyriRenManager.awaitReject(delivery)) {
                is Result2.ResultFailure -> {
                    showDialog(stateHandler.newOrderStateHandler.convertError(result.error))
                    logNonFatal(result.error, logTag) {
                        "Stacked Order Acceptance error dialog shown - reject order attempt"
                    }
                }
                is Result2.ResultSuccess -> {
                    record(tag = logTag) { "Rejected delivery - ${delivery.deliveryDrnId}" }
                    riderEventStore.addEvent(atRxState.eventId)
                    closeScreen()
                }
            }
            setOrderProcessing(inProgress = false, state = orderState)
        }
    }

    /**
     * Clears the delegate's dialog state, which hides the cash-order explanation.
     */
    private fun dismissCashOrderExplanatoryDialog() {
        scope.launchWithErrorHandler { orderActionDialogsDelegate.clearDialogState() }
    }

    /**
     * Clears the delegate's summary, which hides the rebound sheet.
     */
    private fun dismissReboundDialog() {
        scope.launchWithErrorHandler { orderActionDialogsDelegate.clearSummary() }
    }

    /**
     * Builds a rebound acceptance sheet and emits it as a summary. Accepting logs, submits through
     * acceptOrder and clears the sheet, while dismissing only logs and clears it.
     */
    private fun showReboundDialog(eventId: String, rebound: Rebound) {
        record(tag = logTag) {
            "Show rebound dialog for event - $eventId, delivery - ${rebound.deliveryDrnId}"
        }

        scope.launchWithErrorHandler {
            with(orderActionDialogsDelegate) { stateHandler.newOrderStateHandler.buildReboundAcceptance(
                rebound = rebound,
                onAccept = {
                    record(tag = logTag) { "Rebound dialog accept button tapped for event - $eventId, delivery - ${rebound.deliveryDrnId}" }
                    acceptOrder()
                    dismissReboundDialog()
                }, onDismiss = {
                    record(tag = logTag) { "Rebound dialog dismiss button tapped for event - $eventId, delivery - ${rebound.deliveryDrnId}" }
                    dismissReboundDialog()
                })
                .emitSummary() }
        }
    }

    /**
     * Updates the countdown only while the order state is Valid. Ticks that arrive in any other
     * state are dropped.
     */
    override fun onTimerStarted(timeoutMilliSeconds: Long, remainingMilliSeconds: Long) {
        val orderState = currentState.orderState

        if (orderState is NewOrderScreenState.Valid) {
            setState(
                currentState.copy(
                    orderState = stateHandler.newOrderStateHandler.updateCountdown(
                        orderState,
                        timeoutMilliSeconds,
                        remainingMilliSeconds
                    )
                )
            )
        }
    }

    /**
     * Clears the timer when the owner is destroyed. The safe call skips this when no timer was
     * started.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timeoutController?.clear()
    }

    /**
     * Pauses the countdown while the owner is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        timeoutController?.pause()
    }

    /**
     * Calls start on resume, which restarts the countdown paused in onPause.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        timeoutController?.start()
    }
}

/** The name the transit host, its panels and the at-restaurant screen give this view model. */
typealias CyriRenAcceptanceViewModel = AtRestaurantViewModel
