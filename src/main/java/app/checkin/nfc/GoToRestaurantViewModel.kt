/*
 * Runs the screen for riding to a restaurant and confirming arrival there. Filtered rider actions,
 * route distance, geofence data and a refresh trigger are combined, and every emission rebuilds
 * the view state through the state factory. A GoToRestaurant state may carry an unlock timer; when
 * its delay ends, a new RefreshTrigger makes the combine run again. The button callbacks start the
 * pickup or confirm calls, switch loading on a Valid state, and show an error dialog on failure.
 * The flows, the stored unlock time and the timer job are shared by these paths.
 */
package app.checkin.nfc

import app.analytics.AnalyticsProvider
import app.checkin.RestaurantScreenStateFactory
import app.coroutines.launchWithErrorHandler
import app.geofence.GeofenceRepository
import app.geofence.GeofenceRepository.GeofenceData
import app.geofence.GeofenceRepository.GeofenceData.RestaurantGeofenceData
import app.map.RouteMapController
import app.mvi.BaseViewModel2
import app.rider.RiderActionStatus
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.util.awaitCompletableResult
import androidx.lifecycle.viewModelScope
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.repository.ActionMarker
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import logging2.logDebugWithAttributes
import logging2.logErrorWithAttributes
import logging2.logInfoWithAttributes
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicReference

internal class GoToRestaurantViewModel(
    private val goToRestaurantStateHandler: RestaurantScreenStateFactory,
    private val evtaNiaMapManager: RouteMapController,
    private val riderActionStatus: RiderActionStatus,
    private val geofenceRepository: GeofenceRepository,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
) : BaseViewModel2<GoToRestaurantViewModel.ViewState>() {

    /**
     * RefreshTrigger keeps identity equality, so each new instance counts as a change and gets
     * past StateFlow's conflation of equal values.
     */
    private val refreshTrigger = MutableStateFlow(RefreshTrigger())
    /**
     * Holds the unlock time last handed to scheduleGeofenceUnlock, or null after
     * clearGeofenceTimer.
     */
    private val geofenceUnlockTime = AtomicReference<LocalDateTime>()
    private val initialState: ViewState = ViewState.Initialisation
    /**
     * Set to null by the job itself once its delay ends.
     */
    private var unlockTimerJob: Job? = null

    init {
        observeRiderActions()
    }

    private fun observeRiderActions() {
        logDebugWithAttributes { observeRiderActionsMessage() }
        viewModelScope.launchWithErrorHandler {
            // The lambda first runs once all four flows have emitted, then runs again with the
            // latest values whenever any one of them emits; collect() only drives it.
            combine(
                RiderActionFlow(riderActionStatus.riderActionsFlow()).distinctUntilChanged(),
                evtaNiaMapManager.getRouteDistance(),
                geofenceRepository.geofenceData,
                refreshTrigger
            ) { action, distance, geofenceState, _ ->
                logInfoWithAttributes { riderActionFilterMessage(action) }
                // The geofence data is passed on only when it belongs to this action's pickup;
                // otherwise null.
                handleRiderAction(action, distance, geofenceState.matchGeofenceStateForAction(action))
            }.collect()
        }
    }

    private fun handleRiderAction(riderAction: RiderAction, distance: Int?, pickupGeofenceState: RestaurantGeofenceData?){
        when (riderAction) {
            is RiderAction.GoToRestaurant -> {
                val startState = goToRestaurantStateHandler.goToRestaurantState(
                    action = riderAction,
                    routeDistance = distance,
                    showTooFarFromRestaurantCallback = ::showArriveAtRestaurantDialog,
                    arriveAtRestaurantCallback = ::arriveAtRestaurant
                )

                // Checked before setState, so it holds only while the screen still shows the
                // Initialisation object, when the first GoToRestaurant state replaces it.
                if (currentState == createInitialState()) analyticsEvtaNiaProvider.onViewedEnRouteToRestaurant()

                setState(startState)

                // Runs after every rebuild; a null timer just cancels any running job.
                scheduleGeofenceUnlock(startState.geofenceUnlockTimer)
            }
            is RiderAction.ConfirmAtRestaurant -> {
                setState(
                    goToRestaurantStateHandler.confirmAtRestaurantState(
                        action = riderAction,
                        routeDistance = distance,
                        geofenceData = pickupGeofenceState,
                        showTooFarFromRestaurantCallback = ::showConfirmAtRestaurantDialog,
                        confirmAtRestaurantCallback = ::confirmAtRestaurant
                    )
                )
                // Cancels the timer and forgets its time, so a later GoToRestaurant state
                // schedules again even with the same unlock time.
                clearGeofenceTimer()
            }
            else -> Unit
        }

    }

    /**
     * For example, a RestaurantGeofenceData whose pickupDrnId differs from the action's pickup
     * gives null, as does any other GeofenceData subtype.
     */
    private fun GeofenceData.matchGeofenceStateForAction(riderAction: RiderAction): RestaurantGeofenceData? {
        if (this is RestaurantGeofenceData) {
            when (riderAction) {
                is RiderAction.GoToRestaurant -> {
                    if (geofence.pickupDrnId == riderAction.pickup.pickupDrnId) return this
                }
                is RiderAction.ConfirmAtRestaurant -> {
                    if (geofence.pickupDrnId == riderAction.pickup.pickupDrnId) return this
                }
                else -> Unit
            }
        }
        return null
    }

    private fun scheduleGeofenceUnlock(geofenceUnlockTimer: GeofenceUnlockTimer?) {
        // Same unlock time with a timer still running: keep the running timer.
        if (geofenceUnlockTimer != null) {
            // getAndSet stores the new time even when returning early. A rebuild with the same
            // unlock time keeps the running job. A different time, or a job that has ended, falls
            // through to cancel and relaunch.
            if (geofenceUnlockTime.getAndSet(geofenceUnlockTimer.unlockDateTime) == geofenceUnlockTimer.unlockDateTime
                && unlockTimerJob?.isActive == true) {
                return
            }
        }
        // Reached for a null timer and for a changed or expired one.
        unlockTimerJob?.cancel()
        if(geofenceUnlockTimer == null) {
            return
        }
        unlockTimerJob = viewModelScope.launchWithErrorHandler {
            // The wait uses the millisecond count; unlockDateTime is only compared and logged.
            delay(geofenceUnlockTimer.unlockMilliseconds)

            logDebugWithAttributes { geofenceUnlockMessage(geofenceUnlockTimer) }
            // Once the delay ends, the fresh trigger makes combine run again, so the state factory
            // rebuilds the screen state after the unlock time. This timer does not count as running once it ends:
            // a delay of whole seconds can end before the unlock time, and the rebuild then starts another.
            unlockTimerJob = null
            refreshTrigger.emit(RefreshTrigger())
        }
    }

    /**
     * These too-far callbacks open a dialog whose confirm action runs the same arrive or confirm
     * step.
     */
    private fun showArriveAtRestaurantDialog() = showDialog(::arriveAtRestaurant)
    private fun showConfirmAtRestaurantDialog() = showDialog(::confirmAtRestaurant)

    private fun arriveAtRestaurant() {
        viewModelScope.launchWithErrorHandler(exception = { error -> onArriveAtRestaurantError(error) }
        ) {
            setLoading(true)

            val currentAction = riderActionStatus.currentAction() as RiderAction.GoToRestaurant
            logDebugWithAttributes { arriveAtRestaurantManualMessage() }
            // awaitCompletableResult turns the pickup call into a Result2. On failure, the error
            // is mapped by the state factory and shown as a dialog. Success needs nothing here.
            val result = awaitCompletableResult(
                riderActionStatus
                    .triggerPickup(currentAction.pickup, ActionMarker.CancelKind))

            when (result) {
                is Result2.ResultFailure -> showDialog(goToRestaurantStateHandler.toError(result.error))
                is Result2.ResultSuccess -> Unit
            }
            // Cleared after either result; a thrown error clears it in onArriveAtRestaurantError
            // instead.
            setLoading(false)
        }
    }

    /**
     * Handler passed as the exception argument above; it logs and then turns loading off.
     */
    private fun onArriveAtRestaurantError(throwable: Throwable) {
        logErrorWithAttributes(throwable, "GoToRestaurantViewModel"){
            arriveAtRestaurantFailureMessage()
        }
        setLoading(false)
    }

    private fun confirmAtRestaurant() {
        viewModelScope.launchWithErrorHandler(exception = { error -> onConfirmAtRestaurantError(error) }
        ) {
            val currentAction = riderActionStatus.currentAction() as RiderAction.ConfirmAtRestaurant
            setLoading(true)
            // Same flow as arriveAtRestaurant, but with the confirm call on the
            // ConfirmAtRestaurant pickup.
            val result =
                awaitCompletableResult(riderActionStatus.confirmAtRestaurant(currentAction.pickup))
            when (result) {
                is Result2.ResultFailure -> showDialog(goToRestaurantStateHandler.toError(result.error))
                is Result2.ResultSuccess -> Unit
            }
            setLoading(false)
        }
    }


    private fun onConfirmAtRestaurantError(throwable: Throwable) {
        logErrorWithAttributes(throwable, "GoToRestaurantViewModel"){
            confirmAtRestaurantFailureMessage()
        }
        setLoading(false)
    }

    /**
     * Only a Valid state gets the loading flag; during Initialisation the call does nothing.
     */
    private fun setLoading(loading: Boolean) {
        if (currentValidState() != null) {
            setState(goToRestaurantStateHandler.withLoading(
                currentValidState()!!,
                loading
            ))
        }
    }

    /**
     * Null unless the current state is Valid.
     */
    private fun currentValidState() = (currentState as? ViewState.Valid)


    /**
     * Builds the too-far dialog from dismissDialog and a lambda that dismisses the dialog before
     * running callBack.
     */
    private fun showDialog(callBack: () -> Unit) {
        showDialog(goToRestaurantStateHandler.tooFarDialog(::dismissDialog){dismissThenCallback(callBack)})
    }

    /**
     * The dialog is closed before the action starts.
     */
    private fun dismissThenCallback(callBack: () -> Unit) {
        dismissDialog()
        callBack.invoke()
    }

    private fun clearGeofenceTimer(){
        unlockTimerJob?.cancel()
        geofenceUnlockTime.set(null)
    }

    /**
     * Returns the same Initialisation object each time, which makes the equality check on the
     * analytics line work.
     */
    override fun createInitialState(): ViewState = initialState

    /**
     * Keeps only GoToRestaurant and ConfirmAtRestaurant values and drops every other action before
     * distinctUntilChanged sees them.
     */
    private class FilteringCollector(private val collector: FlowCollector<RiderAction>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val action = value as RiderAction
            if (action is RiderAction.GoToRestaurant || action is RiderAction.ConfirmAtRestaurant) {
                collector.emit(action)
            }
        }
    }

    /**
     * A cold Flow: each collection wraps the downstream collector in a new FilteringCollector over
     * the source.
     */
    private class RiderActionFlow(private val source: Flow<Any>) : Flow<RiderAction> {
        override suspend fun collect(collector: FlowCollector<RiderAction>) {
            source.collect(FilteringCollector(collector))
        }
    }

    /**
     * Initialisation until the first GoToRestaurant or ConfirmAtRestaurant state is built; after
     * that, Valid states from the factory.
     */
    sealed class ViewState {
        data object Initialisation : ViewState()

        data class Valid(
            val feeAndHeaderState: CyvaViaAndHeaderState,
            val restaurantAddressState: EvtaNiaAddressState,
            val riderButtonState: EvtaNiaButtonState,
            val geofenceUnlockTimer: GeofenceUnlockTimer?
        ) : ViewState()
    }

   /**
    * Carries the absolute unlock time, used to recognise repeats, and the delay in milliseconds
    * before the refresh.
    */
   data class GeofenceUnlockTimer (val unlockDateTime: LocalDateTime, val unlockMilliseconds: Long){
       override fun toString(): String {
           return "GeofenceUnlockTimer(unlockDateTime=$unlockDateTime, unlockMilliseconds=$unlockMilliseconds)"
       }
   }

    private fun observeRiderActionsMessage() =
        "GoToRestaurantViewModel: observe RiderAction"

    private fun riderActionFilterMessage(riderAction: RiderAction) =
        "GoToRestaurantViewModel: ${"RiderAction filter fired"} - $riderAction"

    private fun geofenceUnlockMessage(geofenceUnlockTimer: GeofenceUnlockTimer) =
        "GoToRestaurantViewModel: Geofence unlock timer expired at: ${geofenceUnlockTimer.unlockDateTime}"


    private fun arriveAtRestaurantFailureMessage() =
        "arriveAtRestaurant action failed()"

    private fun confirmAtRestaurantFailureMessage() =
        "confirmAtRestaurant action failed()"

    private fun arriveAtRestaurantManualMessage() =
        "GoToRestaurantViewModel: arriveAtRestaurant called manually"

    /**
     * Has no fields and no equals override, so every instance differs from the last.
     */
    class RefreshTrigger
}
