/*
 * Turns rider actions and geofence updates into automatic arrival triggers and analytics events.
 * start launches two collectors in one coroutine scope. One follows the rider's current action
 * and, for a restaurant or customer leg, waits for the first matching Inside update before calling
 * the rider action repository through a retrying RxJava stream. The other reports geofence entries
 * and exits to analytics. Pending RxJava triggers live in a CompositeDisposable that start
 * replaces and stop disposes, and stop also cancels every coroutine launched in the scope.
 */
package com.jalravo.driverapp.repository

import app.analytics.AnalyticsProvider
import app.coroutines.AppServices
import app.geofence.GeofenceRepository
import app.geofence.GeofenceRepository.GeofenceData
import app.geofence.GeofenceRepository.GeofenceData.CustomerGeofenceData
import app.geofence.GeofenceRepository.GeofenceData.RestaurantGeofenceData
import app.geofence.GeofenceRepository.GeofenceStatus.Inside
import app.geofence.GeofenceRepository.GeofenceStatus.Outside
import app.rider.RiderActionRepository
import app.util.exponentialBackoffFirstThenRecurrent
import com.jalravo.driverapp.exception.GeofenceTriggerError
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import logging.logThrowable

internal class GeofenceTriggerCoordinator(
    private val geofenceRepository: GeofenceRepository,
    private val riderActionStatus: RiderActionRepository,
    private val analyticsProvider: AnalyticsProvider,
) {
    /**
     * Built on first use with a SupervisorJob, so one failing child does not cancel its siblings;
     * stop cancels only the children, so a later start can launch into the same scope.
     */
    private val scope by lazy { createScope() }
    /**
     * Replaced rather than cleared in start, because a disposed CompositeDisposable immediately
     * disposes anything added to it afterwards.
     */
    private var disposables = CompositeDisposable()
    /**
     * Held so the next rider action can cancel the current watch; null until the first watch is
     * launched.
     */
    private var pickupJob: Job? = null
    private var deliveryJob: Job? = null

    /**
     * Disposes triggers left from an earlier run before launching both collectors; coroutines
     * already running in the scope are cancelled only by stop, not here.
     */
    fun start() {
        disposables.dispose()
        disposables = CompositeDisposable()
        watchRiderActions()
        watchGeofenceStates()
    }

    fun stop() {
        disposables.dispose()
        scope.coroutineContext.cancelChildren()
    }

    private fun watchRiderActions() {
        scope.launch {
            // Equal consecutive actions are dropped, so the same action emitted again does not
            // cancel and restart its watch.
            riderActionStatus.riderActionsFlow()
                .distinctUntilChanged()
                .collect { action ->
                    cancelJobs()
                    // Both watches are cancelled first, so any new action, even one that is
                    // neither GoToRestaurant nor GoToCustomer, ends the watch for the previous
                    // leg.
                    when (action) {
                        is RiderAction.GoToRestaurant -> watchPickupGeofences(action.pickup)
                        is RiderAction.GoToCustomer -> watchDeliveryGeofences(action.delivery)
                        else -> Unit
                    }
                }
        }
    }

    private fun watchGeofenceStates() {
        scope.launch {
            // Consecutive updates are dropped while sameGeofenceKind holds. Restaurant Inside
            // followed by another Restaurant Inside with a different radius reports one entry,
            // while Restaurant Inside, Customer Inside, Restaurant Inside reports three, because
            // each neighbour differs in kind. Data of any other kind never matches, so it passes
            // but logs nothing.
            geofenceRepository.geofenceData
                .distinctUntilChanged { a, b -> a.sameGeofenceKind(b) }
                .collect { data ->
                    when (data) {
                        is RestaurantGeofenceData -> {
                            // Only Inside and Outside produce an event; any other status is
                            // ignored.
                            when(data.status) {
                                is Outside -> analyticsProvider.onExitedRestaurantGeofence(data.geofence.radius)
                                is Inside -> analyticsProvider.onEnteredRestaurantGeofence(data.geofence.radius)
                                else -> {}
                            }
                        }
                        is CustomerGeofenceData -> {
                            when(data.status) {
                                is Outside -> analyticsProvider.onExitedCustomerGeofence(
                                    data.geofence.orderAssignmentId,
                                    data.geofence.deliveryDrnId
                                )
                                is Inside -> analyticsProvider.onEnteredCustomerGeofence(
                                    data.geofence.orderAssignmentId,
                                    data.geofence.deliveryDrnId
                                )
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun watchPickupGeofences(pickup: Pickup) {
        // Waits for the first Inside update whose pickupDrnId matches this pickup; take(1) then
        // ends the flow, so each launch sends the trigger at most once and the job completes.
        pickupJob = scope.launch {
            geofenceRepository.restaurantGeofences
                .filter {
                    it.status is Inside &&
                        it.geofence.pickupDrnId == pickup.pickupDrnId
                }
                .take(1)
                .collect { notifyArrivedAtRestaurant(pickup) }
        }
    }

    private fun watchDeliveryGeofences(delivery: Delivery) {
        // Same pattern as the pickup watch, matched on deliveryDrnId against the customer
        // geofences.
        deliveryJob = scope.launch {
            geofenceRepository.customerGeofences
                .filter {
                    it.status is Inside &&
                        it.geofence.deliveryDrnId == delivery.deliveryDrnId
                }
                .take(1)
                .collect { notifyArrivedAtCustomer(delivery) }
        }
    }

    /**
     * The subscription goes into disposables, so it stays active until start or stop disposes it;
     * cancelling the watch job does not stop it.
     */
    private fun notifyArrivedAtCustomer(delivery: Delivery): Boolean =
        disposables.add(
            riderActionStatus.triggerDelivery(delivery, ActionKind.NoneKind)
                .compose(exponentialBackoffFirstThenRecurrent("arriveAtCustomer", 7, 60L))
                .subscribe(::onCustomerArrivalSuccess, ::onCustomerArrivalError)
        )

    private fun onCustomerArrivalSuccess() {
        // Noop
    }

    private fun onCustomerArrivalError(throwable: Throwable) {
        // Errors reaching the subscriber are only logged, wrapped in GeofenceTriggerError with the
        // step name.
        this.logThrowable(GeofenceTriggerError("arrivedAtCustomer", throwable))
    }

    /**
     * Mirrors notifyArrivedAtCustomer for the pickup leg, with its own retry tag.
     */
    private fun notifyArrivedAtRestaurant(pickup: Pickup): Boolean =
        disposables.add(
            riderActionStatus.triggerPickup(pickup, ActionMarker.RetryKind)
                .compose(exponentialBackoffFirstThenRecurrent("arriveAtRestaurant", 7, 60L))
                .subscribe(::onRestaurantArrivalSuccess, ::onRestaurantArrivalError)
        )

    private fun onRestaurantArrivalSuccess() {
        // Noop
    }

    private fun onRestaurantArrivalError(throwable: Throwable) {
        this.logThrowable(GeofenceTriggerError("arriveAtRestaurant", throwable))
    }

    /**
     * A job that has already completed, or was never started, is left unaffected.
     */
    private fun cancelJobs() {
        pickupJob?.cancel()
        deliveryJob?.cancel()
    }

    private fun createScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + AppServices.primaryService)

    // Same kind of geofence data with the same status type.
    private fun GeofenceData.sameGeofenceKind(otherGeofenceKind: GeofenceData): Boolean =
        (
            this is RestaurantGeofenceData && otherGeofenceKind is RestaurantGeofenceData &&
                this.status::class == otherGeofenceKind.status::class
            ) ||
            (
                this is CustomerGeofenceData && otherGeofenceKind is CustomerGeofenceData &&
                    this.status::class == otherGeofenceKind.status::class
                )
}
