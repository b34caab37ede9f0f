/*
 * Drives the in-flight pickup acceptance screen. It merges rider state events, the current rider
 * action and foreground state, and shows a pickup screen for the first new-pickup event not yet
 * recorded in the event store, but only while the rider is on a pickup step. Accept, reject and
 * timeout all follow the same path: set loading, call the acceptance manager, and on success
 * record the event, clear persisted countdowns and emit a dismiss. Map and connection streams
 * write into the same screen state. With the new flow flag on, each state is also mirrored into
 * the acceptance manager's events until the first dismissal.
 */
package com.jalravo.driverapp.evtania.feature.inflight

import acceptance.AcceptanceActionManager
import app.analytics.AnalyticsProvider
import app.mvi.BaseViewModel2 as BaseViewModel
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.RiderStateEvent.AssignmentAcceptanceModel.NewPickup
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory as EvtaNiaStateHandler
import com.jalravo.driverapp.evtania.feature.evtania.AcceptanceScreenState
import app.coroutines.launchWithErrorHandler
import kotlinx.coroutines.launch
import quatetro.EventStore as RiderEventStore
import kotlin.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.util.AppForegroundTracker as LifecycleWrapper
import logging2.logError
import logging.logInfo
import logging.logWarning
import app.map.RouteMapController as TransitFlowMapManager
import app.pickup.tracking.PickupListener
import app.orders.agerestricted.CashOrderExplanatoryDialogState
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.CashOrderStore
import app.orders.agerestricted.CashOrderStoreImpl
import app.rider.RiderActionRepository
import app.rider.ConnectionStateManager as SyncManager

/**
 * Acts as the countdown callback through onTimerStarted and onTimeout. The cash-order store is
 * delegated to orderActionDialogsDelegate, and that same instance is also used directly to emit
 * and clear dialog states.
 */
class InflightViewModel(
    private val riderActionStatus: RiderActionRepository,
    private val riderEventStore:  RiderEventStore,
    private val lifecycleWrapper: LifecycleWrapper,
    private val stateHandler:     EvtaNiaStateHandler,
    private val orderActionDialogsDelegate: CashOrderStoreImpl,
    private val featureFlag: DevFlagStore,
    private val persistedCountDownTimeout: CountdownTimeoutStore,
    private val analyticsInflightMultiPickupProvider: PickupListener,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
    private val syncManager: SyncManager,
    private val evtaNiaMapManager:   TransitFlowMapManager,
    private val acceptanceActionManager: AcceptanceActionManager,
) : BaseViewModel<AcceptanceScreenState>(), CountdownTimer.TimerCallback,
    CashOrderStore by orderActionDialogsDelegate {

    /**
     * Built once from the map state at construction time and kept as the baseline. Later code
     * compares currentState.orderState with initialState.orderState to tell whether the pickup
     * screen is being shown for the first time, so first-view analytics fire only once.
     */
    private val initialState: AcceptanceScreenState =
        stateHandler.createScreenState(evtaNiaMapManager.getMapState(), null)

    override fun createInitialState(): AcceptanceScreenState = initialState

    /**
     * Replay of 1 means a collector that subscribes to dismissFlow after a dismiss still gets the
     * last Dismiss. The lazy is forced as soon as dismissFlow is initialised below, because that
     * initialiser reads eventChannel.
     */
    private val eventChannelLazy: Lazy<MutableSharedFlow<DialogState>> = lazy { MutableSharedFlow<DialogState>(replay = 1) }
    private val        eventChannel:   MutableSharedFlow<DialogState>   get() = eventChannelLazy.value
    /**
     * handleAssignment sets this and pendingNewPickup together, and onTimeout does nothing unless
     * both are non-null.
     */
    private var pendingPickup:   Pickup?    = null
    private var pendingNewPickup: NewPickup? = null
    /**
     * Created on the first assignment that carries a timeout. Going to the background pauses it, a
     * later assignment or resume restarts it, and onCleared clears it.
     */
    private var timeoutTimer:    CountdownTimer?   = null
    /**
     * Set only when the new flow flag is on at construction. clearAcceptance cancels it, so
     * mirroring stops after the first dismissal.
     */
    private var collectionJob: Job? = null
    /**
     * This is a getter, so every log line reads the flag again and the tag follows the flag's
     * current value.
     */
    private val flowTag get() = if (featureFlag.isInflightMpsNewEnabled()) "InflightMPS-New" else "InflightMPS-Legacy"

    val dismissFlow: SharedFlow<DialogState> = eventChannel.asSharedFlow()

    sealed interface DialogState {
        data object Dismiss : DialogState
    }

    init {
        observeMapState()
        observeAssignmentStreams()
        observeSyncState()
        if (featureFlag.isInflightMpsNewEnabled()) {
            // Pushes the scaffold part of every emitted state into the acceptance manager, so it
            // always holds the latest screen scaffold.
            collectionJob = scope.launchWithErrorHandler {
                readOnlyState.collect { acceptanceActionManager.events.value = it.evtaNiaState }
            }
        }
    }

    private fun observeSyncState() {
        scope.launchWithErrorHandler {
            syncManager.observeStatesFlow().collect { connectionState ->
                val banner = stateHandler.evtaNiaStateHandler.toSyncStatus(connectionState)
                // Both the banner and the map content copy from the current scaffold state, so
                // neither update overwrites the other's field.
                setState(currentState.copy(evtaNiaState = currentState.evtaNiaState.copy(snackbarState = banner)))
            }
        }
    }

    private fun observeMapState() {
        scope.launchWithErrorHandler(
            exception = { err -> logError(err, flowTag) { "Failed to update rider location" } }
        ) {
            // This one-shot location refresh runs in its own coroutine, so a failure here is
            // logged and does not stop the map stream below.
            evtaNiaMapManager.awaitLocationAndRefresh()
        }

        scope.launchWithErrorHandler(
            exception = { err -> logWarning(err, flowTag) { "Unable to react to map state stream" } }
        ) {
            // Only mapState inside the scaffold is replaced, so the sync banner and the order
            // state stay as they are.
            evtaNiaMapManager.getMapStateFlow().collect { mapState ->
                setState(currentState.copy(evtaNiaState = currentState.evtaNiaState.copy(mapState = mapState)))
            }
        }
    }

    private fun observeAssignmentStreams() {
        // combine emits once each of the three sources has produced a value, and again whenever
        // any of them changes. distinctUntilChanged stops the repository flows from re-triggering
        // the logic with equal values.
        scope.launchWithErrorHandler {
            // First unhandled new pickup event, together with the current rider step and whether the screen is resumed
            combine(
                riderActionStatus.riderStateEventsFlow().distinctUntilChanged(),
                riderActionStatus.riderActionsFlow().distinctUntilChanged(),
                lifecycleWrapper.foregroundState,
            ) { events, riderAction, isResumed ->
                val newPickup = events
                    .filterIsInstance<NewPickup>()
                    .firstOrNull { !riderEventStore.containsEvent(it.id) }
                // Events already recorded by clearAcceptance are skipped. For example, with events
                // [NewPickup(a), NewPickup(b)] and a already stored, b is picked.
                Triple(newPickup, riderAction, isResumed)
            }.collect { (newPickup, riderAction, isResumed) ->
                if (isResumed) {
                    // Any rider action other than PickupOrder leads to the dismiss branch below.
                    val pickupOrder = riderAction as? RiderAction.PickupOrder
                    if (newPickup != null && pickupOrder != null &&
                        !hasAcceptedPickupCheck(pickupOrder.assignment, newPickup.pickupDrnId)
                    ) {
                        // The order state is still the initial one, so this is the first time the
                        // popup is shown for this screen.
                        if (currentState.orderState == initialState.orderState) {
                            analyticsEvtaNiaProvider.onViewedAssignedOrderPopup()
                        }
                        handleAssignment(pickupOrder.assignment, newPickup)
                    } else {
                        // Both messages can be logged when there is no new pickup and the step is
                        // also unexpected. An already accepted pickup lands in this branch without
                        // either message.
                        if (newPickup == null) {
                            logInfo(tag = flowTag) { "Acceptance screen dismissed" }
                        }
                        if (pickupOrder == null) {
                            logInfo(tag = flowTag) { "Acceptance screen dismissed due to unexpected step $riderAction" }
                        }
                        // A null event id means nothing is recorded in the event store and the
                        // countdown is kept. If the same event comes back later, it is shown
                        // again.
                        clearAcceptance(null, false)
                    }
                } else {
                    // In the background the screen is left as it is and only the countdown stops.
                    // The next resumed emission reaches handleAssignment, which calls start() on
                    // this timer.
                    timeoutTimer?.pause()
                }
            }
        }
    }

    /**
     * buildPickupScreen receives this as its cash-on-delivery action. Accepting runs the normal
     * accept flow for the original event and pickup.
     */
    private fun showCashOnDeliveryDialog(id: String, pickup: Pickup) {
        logInfo(tag = flowTag) { "Show cash on delivery dialog for event - $id, pickup - ${pickup.pickupDrnId}" }
        scope.launchWithErrorHandler {
            analyticsEvtaNiaProvider.onCashOnDeliveryInfoDialogShown()
            // Both buttons end by clearing the dialog, but only accept sends the accept request.
            val dialogState = CashOrderExplanatoryDialogState(
                acceptOrderCallback = {
                    analyticsEvtaNiaProvider.onCashOnDeliveryInfoDialogAccepted()
                    logInfo(tag = flowTag) { "Cash on delivery dialog accept button tapped for event - $id, pickup - ${pickup.pickupDrnId}" }
                    acceptPickup(id, pickup)
                    launchSyncCoroutine()
                },
                dismissCallback = {
                    logInfo(tag = flowTag) { "Cash on delivery dialog dismiss button tapped for event - $id, pickup - ${pickup.pickupDrnId}" }
                    launchSyncCoroutine()
                }
            )
            // emitDialogState is a member extension on the delegate, so it needs the delegate as
            // receiver through with.
            with(orderActionDialogsDelegate) { dialogState.emitDialogState() }
        }
    }

    /**
     * The logs use the rebound's pickup id, but accepting sends the original pickup under the
     * original event id.
     */
    private fun showReboundDialog(id: String, pickup: Pickup, rebound: Rebound) {
        logInfo(tag = flowTag) { "Show rebound dialog for event - $id, pickup - ${rebound.pickupDrnId}" }
        scope.launchWithErrorHandler {
            // The accept callback also runs the dismiss coroutine, so either choice ends with
            // the dialog cleared.
            val dialogState = stateHandler.newOrderStateHandler.buildReboundAcceptance(
                rebound,
                {
                    logInfo(tag = flowTag) { "Rebound dialog accept button tapped for event - $id, pickup - ${rebound.pickupDrnId}" }
                    acceptPickup(id, pickup)
                    launchDismissCoroutine()
                },
                {
                    logInfo(tag = flowTag) { "Rebound dialog dismiss button tapped for event - $id, pickup - ${rebound.pickupDrnId}" }
                    launchDismissCoroutine()
                },
            )
            // Uses the summary slot, which launchDismissCoroutine clears.
            with(orderActionDialogsDelegate) { dialogState.emitSummary() }
        }
    }

    /**
     * The analytics calls wrap showDialog: one fires before the reject dialog is built and one
     * after it is shown. Confirm goes to nordaVoAction, and cancel only records analytics.
     */
    private fun showRejectionDialog(id: String, pickup: Pickup) {
        analyticsInflightMultiPickupProvider.onPickupArrived(pickup)

        showDialog(
            stateHandler.createRejectDialog(
                pickup,
                { confirmRejection(id, pickup) },
                { cancelRejection(pickup) }
            )
        )

        analyticsInflightMultiPickupProvider.onPickupDeparted(pickup)
        logInfo(tag = flowTag) { "Acceptance reject delivery dialog shown" }
    }

    private fun confirmRejection(id: String, pickup: Pickup) {
        logInfo(tag = flowTag) { "Rejection dialog - confirm rejection button tapped" }
        analyticsInflightMultiPickupProvider.onPickupDelayed(pickup)
        nordaVoAction(id, pickup)
    }

    private fun cancelRejection(pickup: Pickup) {
        logInfo(tag = flowTag) { "Rejection dialog - cancel rejection button tapped" }
        analyticsInflightMultiPickupProvider.onPickupLoaded(pickup)
    }

    /**
     * Countdown ticks are ignored unless a valid order state is on screen. Otherwise only the
     * countdown fields are updated through the state handler.
     */
    override fun onTimerStarted(timeoutMilliSeconds: Long, remainingMilliSeconds: Long) {
        val current = currentState.orderState as? CashOrderState.Valid ?: return
        setState(currentState.copy(
            orderState = stateHandler.newOrderStateHandler
                .updateCountdown(current, timeoutMilliSeconds, remainingMilliSeconds)
        ))
    }

    /**
     * Needs a pending pickup, its event and a valid order state, and returns silently if any is
     * missing. The valid state is captured before launching, so every loading toggle is rebuilt
     * from this snapshot.
     */
    override fun onTimeout() {
        val pickup = pendingPickup ?: return
        val newPickup = pendingNewPickup ?: return
        val validState = currentState.orderState as? CashOrderState.Valid ?: return

        scope.launchWithErrorHandler(
            exception = { err ->
                logError(err, flowTag) { "Timeout pickup failed with exception" }
                updateDialogState(newPickup.id, pickup, false, validState)
            }
        ) {
            updateDialogState(newPickup.id, pickup, true, validState)
            // A null result means success. A non-null value is the error to report.
            val error = acceptanceActionManager.timeoutPickup(pickup)
            if (error == null) {
                logInfo(tag = flowTag) { "Timeout pickup - ${pickup.pickupDrnId}" }
                // Success records the event so the stream will not show it again, and clears all
                // persisted countdowns.
                clearAcceptance(newPickup.id, true)
            } else {
                // On failure loading is turned off before the timeout dialog is shown. The screen
                // stays open, and the event is not recorded.
                updateDialogState(newPickup.id, pickup, false, validState)
                showDialog(
                    stateHandler.createTimeoutDialog {
                        analyticsInflightMultiPickupProvider.onPickupClosed(pickup)
                    }
                )
                logError(error, flowTag) { "Acceptance timeout failed dialog shown" }
                analyticsInflightMultiPickupProvider.onPickupReassigned(pickup)
            }
        }
    }

    /**
     * Passed as a function reference to buildPickupScreen. Closing it clears the action slot
     * through launchLocationCoroutine.
     */
    private fun showAgeRestrictedInfoDialog(items: Delivery) {
        logInfo(tag = flowTag) { "Show age restricted info dialog for delivery - ${items.deliveryDrnId}" }
        scope.launchWithErrorHandler {
            val dialogState = stateHandler.newOrderStateHandler.buildDeliveryDetails(items) {
                logInfo(tag = flowTag) { "Hide age restricted info dialog for delivery - ${items.deliveryDrnId}" }
                launchLocationCoroutine()
            }
            with(orderActionDialogsDelegate) { dialogState.emitAction() }
        }
    }

    private fun handleAssignment(assignment: Assignment, newPickup: NewPickup) {
        // If the event's pickup id is not in the assignment, the event is recorded as handled but
        // the countdown is kept. That event will not trigger the screen again.
        val pickup = assignment.pickups.find { it.pickupDrnId == newPickup.pickupDrnId } ?: run {
            clearAcceptance(newPickup.id, false)
            return
        }

        pendingNewPickup = newPickup
        pendingPickup    = pickup
        if (currentState.orderState == initialState.orderState)
            analyticsInflightMultiPickupProvider.onPickupCancelled(pickup)

        // Every callback closes over this event id and pickup, so the buttons act on the pickup
        // that was shown.
        val orderState = stateHandler.newOrderStateHandler.buildPickupScreen(
            assignment,
            pickup,
            { acceptPickup(newPickup.id, pickup) },
            ::showAgeRestrictedInfoDialog,
            { showCashOnDeliveryDialog(newPickup.id, pickup) },
            { rebound -> showReboundDialog(newPickup.id, pickup, rebound) },
        )

        // Rejection visibility follows the can-reject flag. orderState is then replaced on the
        // result, so the freshly built pickup screen wins over whatever updateVisibility copied.
        setState(stateHandler.updateVisibility(
            currentState,
            featureFlag.isCanRejectOrdersEnabled()
        ) { showRejectionDialog(newPickup.id, pickup) }
            .copy(orderState = orderState))

        val timer = timeoutTimer
        if (timer == null) {
            // The persisted timeout is keyed by the event id and given in milliseconds, for
            // example timeoutSeconds 45 becomes 45000. A pickup with no timeout starts no timer.
            pickup.timeoutSeconds?.toLong()?.let {
                timeoutTimer = persistedCountDownTimeout
                    .startTimeout(newPickup.id, 1000L * it, this)
                logInfo(tag = flowTag) { "Acceptance timeout started: $it seconds" }
            }
        } else timer.start()

        // The map update runs in its own coroutine, so it does not delay the state already set
        // above.
        scope.launchWithErrorHandler {
            evtaNiaMapManager.onAssignmentUpdated(assignment, newPickup.pickupDrnId)
        }
    }

    private fun acceptPickup(eventId: String, pickup: Pickup) {
        // This analytics call happens before the valid-state check, so it fires even when the
        // accept is then skipped.
        analyticsInflightMultiPickupProvider.onPickupAssigned(pickup)
        val validState = currentState.orderState as? CashOrderState.Valid ?: return

        scope.launchWithErrorHandler(
            exception = { err ->
                logError(err, flowTag) { "Accept pickup failed with exception" }
                updateDialogState(eventId, pickup, false, validState)
            }
        ) {
            updateDialogState(eventId, pickup, true, validState)
            // This follows the same pattern as onTimeout. A returned error is turned into a dialog
            // by convertError, and loading is switched back off.
            val error = acceptanceActionManager.acceptPickup(pickup)
            if (error == null) {
                logInfo(tag = flowTag) { "Accepted pickup - ${pickup.pickupDrnId}" }
                clearAcceptance(eventId, true)
            } else {
                updateDialogState(eventId, pickup, false, validState)
                showDialog(stateHandler.newOrderStateHandler.convertError(error))
                logError(error, flowTag) { "Acceptance error dialog shown - accept pickup attempt" }
            }
        }
    }

    private fun nordaVoAction(eventId: String, pickup: Pickup) {
        // Runs the reject request with the same loading, success and error handling as
        // acceptPickup.
        val validState = currentState.orderState as? CashOrderState.Valid ?: return

        scope.launchWithErrorHandler(
            exception = { err ->
                logError(err, flowTag) { "Reject pickup failed with exception" }
                updateDialogState(eventId, pickup, false, validState)
            }
        ) {
            updateDialogState(eventId, pickup, true, validState)
            val error = acceptanceActionManager.nordaVo(pickup)
            if (error == null) {
                logInfo(tag = flowTag) { "Rejected pickup - ${pickup.pickupDrnId}" }
                clearAcceptance(eventId, true)
            } else {
                updateDialogState(eventId, pickup, false, validState)
                showDialog(stateHandler.newOrderStateHandler.convertError(error))
                logError(error, flowTag) { "Acceptance error dialog shown - reject pickup attempt" }
            }
        }
    }

    /**
     * A non-null id is added to the event store, which the assignment stream then filters out.
     * Clearing the countdown removes every persisted timeout, not only this event's.
     */
    private fun clearAcceptance(eventId: String?, shouldClearCountdown: Boolean) {
        if (eventId != null) {
            riderEventStore.addEvent(eventId)
        }
        if (shouldClearCountdown) {
            persistedCountDownTimeout.clearAll()
        }

        scope.launchWithErrorHandler {
            // The Dismiss is emitted first. Mirroring is then stopped and the manager's events
            // reset to null, so it no longer holds a stale scaffold.
            eventChannel.emit(DialogState.Dismiss)
            collectionJob?.cancel()
            acceptanceActionManager.events.value = null
        }
    }

    /**
     * True only when the same pickup id is present and already accepted. A missing pickup gives
     * false, and handleAssignment then deals with it.
     */
    private fun hasAcceptedPickupCheck(assignment: Assignment, pickupDrnId: String): Boolean {
        return assignment.pickups.any { it.pickupDrnId == pickupDrnId && it.isAccepted }
    }

    /**
     * Passes the rejection callback again so the reject button stays wired to this event while the
     * loading state changes.
     */
    private fun updateDialogState(eventId: String, pickup: Pickup, isLoading: Boolean, orderState: CashOrderState.Valid) {
        setState(stateHandler.updateLoading(
            currentState,
            isLoading,
            orderState
        ) { showRejectionDialog(eventId, pickup) })
    }

    /**
     * Clears the cash-on-delivery dialog slot. It runs on scope so the plain dialog callbacks can
     * trigger it.
     */
    private fun launchSyncCoroutine() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearDialogState()
        }
    }

    /**
     * Clears the action slot used by the age-restricted dialog.
     */
    private fun launchLocationCoroutine() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearActions()
        }
    }

    /**
     * Clears the summary slot used by the rebound dialog.
     */
    private fun launchDismissCoroutine() {
        scope.launchWithErrorHandler {
            orderActionDialogsDelegate.clearSummary()
        }
    }

    /**
     * Only the in-memory timer is cleared here. Persisted countdowns are cleared only by
     * clearAcceptance.
     */
    override fun onCleared() {
        super.onCleared()
        logInfo(tag = flowTag) { "ViewModel cleared" }
        timeoutTimer?.clear()
    }

    companion object
}
