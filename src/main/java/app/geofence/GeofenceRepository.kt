/*
 * Turns a stream of rider actions and device locations into one current geofence state that
 * callers can observe. A background coroutine, started on construction, pairs each latest rider
 * action with each latest location, picks a restaurant or customer geofence from the action, and
 * measures the distance to its center. The outcome is published to a single state flow, which the
 * derived flows split by geofence kind. Actions that have no destination publish the empty state.
 */
package app.geofence

import android.location.Location
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.repository.RiderAction
import app.coroutines.launchWithErrorHandler
import app.featureconfig.FeatureConfigurations
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.logWithAttributes
import app.rider.RiderActionRepository
import kotlin.math.roundToInt

internal class GeofenceRepository(
    private val locationRepository: LocationProvider,
    private val riderActionStatus: RiderActionRepository,
    private val featureConfigurations: FeatureConfigurations,
) {

    /**
     * Sole writer is onLocationUpdate. Because all states are data classes or an object, emitting
     * a state equal to the current one does not notify collectors again.
     */
    private val geofenceState: MutableStateFlow<GeofenceData> = MutableStateFlow(GeofenceData.Empty)

    val geofenceData: StateFlow<GeofenceData>
        get() = geofenceState.asStateFlow()

    /**
     * A new collector first receives the current value; if that is Empty or a restaurant state, it
     * is dropped here, so nothing arrives until a customer state is published.
     */
    val customerGeofences: Flow<GeofenceData.CustomerGeofenceData>
        get() = geofenceState.asStateFlow()
            .filter { it is GeofenceData.CustomerGeofenceData }
            .map { it as GeofenceData.CustomerGeofenceData }

    val restaurantGeofences: Flow<GeofenceData.RestaurantGeofenceData>
        get() = geofenceState.asStateFlow()
            .filter { it is GeofenceData.RestaurantGeofenceData }
            .map { it as GeofenceData.RestaurantGeofenceData }

    init {
        // Tracking starts as soon as the object is built, in GlobalScope, so it is not tied to
        // this object's lifetime.
        startTracking()
    }

    /**
     * The radius is read from configuration on every call, so a changed setting applies from the
     * next rider action or location emission.
     */
    private fun toCustomerGeofence(delivery: Delivery) = Geofence.CustomerGeofence(
        center = delivery.customerPosition,
        radius = featureConfigurations.getArrivalCustomerGeoFenceRadius(),
        orderAssignmentId = delivery.orderAssignmentId,
        deliveryDrnId = delivery.deliveryDrnId,
    )

    private fun toRestaurantGeofence(pickup: Pickup) = Geofence.RestaurantGeofence(
        center = pickup.restaurant.position,
        radius = featureConfigurations.getArrivalRestaurantGeoFenceRadius(),
        pickupDrnId = pickup.pickupDrnId,
    )

    // Re-evaluates the tracked geofence whenever the rider action or the location changes.
    private fun startTracking() {
        // Wrapping combine in a launched coroutine keeps init from suspending while the flow is
        // collected.
        GlobalScope.launchWithErrorHandler {
            // combine waits until both flows have emitted once, then reruns the block with the
            // latest pair whenever either one emits.
            combine(
                riderActionStatus.riderActionsFlow(),
                locationRepository.locationFlow(),
            ) { riderAction, location ->
                val trackedGeofence: Geofence? = when (riderAction) {
                    is RiderAction.Idle -> null

                    is RiderAction.NewOrder -> null

                    is RiderAction.GoToRestaurant -> toRestaurantGeofence(riderAction.pickup)

                    is RiderAction.ConfirmAtRestaurant -> toRestaurantGeofence(riderAction.pickup)

                    is RiderAction.PickupOrder -> toRestaurantGeofence(riderAction.assignment.currentPickup)

                    is RiderAction.GoToCustomer -> toCustomerGeofence(riderAction.delivery)

                    is RiderAction.ConfirmAtCustomer -> toCustomerGeofence(riderAction.delivery)

                    is RiderAction.SingleDeliver -> toCustomerGeofence(riderAction.delivery)

                    is RiderAction.Unassigned -> null

                    is RiderAction.Unresponsive -> null
                }

                // Runs inside the combine transform, so the terminal collect() needs no action of
                // its own.
                onLocationUpdate(location, trackedGeofence)
            }.collect()
        }
    }

    private suspend fun onLocationUpdate(location: Location, trackedGeofence: Geofence?) {
        // A null geofence means the current action has no destination, so any earlier geofence
        // state is replaced by Empty.
        if (trackedGeofence == null) {
            logWithAttributes { "GeofenceRepository: geofence: none" }
            geofenceState.emit(GeofenceData.Empty)
        } else {
            val distanceToPosition = locationRepository.distanceToPosition(location, trackedGeofence.center)
            // The check uses the unrounded distance, and only the stored value is rounded. With a
            // radius of 100, a distance of 100.0 gives Inside(100), while 100.3 gives Outside(100)
            // even though the stored distance equals the radius.
            val geofenceStatus = if (distanceToPosition <= trackedGeofence.radius) {
                GeofenceStatus.Inside(distanceToPosition.roundToInt())
            } else {
                GeofenceStatus.Outside(distanceToPosition.roundToInt())
            }

            logWithAttributes { "GeofenceRepository: geofence status: $geofenceStatus" }
            logWithAttributes { "GeofenceRepository: geofence: $trackedGeofence" }

            // This is exhaustive over the sealed Geofence, so adding a subclass forces a new
            // branch here.
            when (trackedGeofence) {
                is Geofence.RestaurantGeofence -> geofenceState.emit(
                    GeofenceData.RestaurantGeofenceData(
                        trackedGeofence,
                        geofenceStatus,
                    ),
                )
                is Geofence.CustomerGeofence -> geofenceState.emit(
                    GeofenceData.CustomerGeofenceData(
                        trackedGeofence,
                        geofenceStatus,
                    ),
                )
            }
        }
    }

    /**
     * Subclasses override center and radius, so the base-class properties and the overrides hold
     * the same values.
     */
    sealed class Geofence(
        open val center: Position,
        open val radius: Int,
    ) {

        data class CustomerGeofence(
            override val center: Position,
            override val radius: Int,
            val orderAssignmentId: Long,
            val deliveryDrnId: String?,
        ) : Geofence(center, radius)

        data class RestaurantGeofence(
            override val center: Position,
            override val radius: Int,
            val pickupDrnId: String?,
        ) : Geofence(center, radius)
    }

    sealed class GeofenceData {

        data class CustomerGeofenceData(
            val geofence: Geofence.CustomerGeofence,
            val status: GeofenceStatus,
        ) : GeofenceData() {

            /**
             * This is true exactly when the distance was at most the radius at the time of the
             * measurement.
             */
            val isInside: Boolean
                get() = status is GeofenceStatus.Inside
        }

        data class RestaurantGeofenceData(
            val geofence: Geofence.RestaurantGeofence,
            val status: GeofenceStatus,
        ) : GeofenceData()

        object Empty : GeofenceData()
    }

    /**
     * The distance is in the same units as distanceToPosition returns, rounded to the nearest
     * whole number.
     */
    sealed class GeofenceStatus(open val distanceFromCenter: Int) {

        data class Inside(override val distanceFromCenter: Int) : GeofenceStatus(distanceFromCenter)

        data class Outside(override val distanceFromCenter: Int) : GeofenceStatus(distanceFromCenter)
    }
}
