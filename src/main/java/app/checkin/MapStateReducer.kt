/*
 * Turns rider workflow events into new immutable map states. Each public method takes the current
 * RiderMapState and returns a copy with rebuilt markers, polylines, camera position or camera
 * bounds. Private helpers build restaurant, delivery and order-card markers. Their icons are
 * lambdas that fetch a cached bitmap for the pin style only when invoked. Most methods recompute
 * cameraAnimationBounds from the new markers or polylines together with the ones already in the
 * state, plus the rider's last location; some methods fall back to the zone location when none is
 * known. Customer pins appear only when the relevant feature configuration flag is set.
 */
package app.checkin

import app.coroutines.AppServices
import app.featureconfig.FeatureConfigurations
import app.geofence.LocationProvider
import app.map.BitmapCache
import app.rider.TransitState
import app.util.PermissionChecker
import app.util.toBitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptor as MapBitmapDescriptor
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RouteLeg
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import com.google.android.gms.maps.model.LatLng
import driver.storage.RiderInfoStore
import kotlinx.collections.immutable.persistentListOf as emptyImmutableList
import kotlinx.collections.immutable.toImmutableList as immutableCopy
import kotlinx.coroutines.withContext
import rider.map.MapBoundsBuilder
import rider.map.MapPinStyle.CustomerPinStyle
import rider.map.MapPinStyle.RestaurantPinStyle
import rider.map.PolylineDecoder
import rider.map.RiderMapMarker
import rider.map.RiderMapPolyline
import rider.map.RiderMapState
import rider.map.getDefaultMapProperties

/**
 * Holds no map state of its own, so callers must pass in the latest RiderMapState and keep the
 * returned copy; otherwise changes made by earlier calls are lost.
 */
class MapStateReducer(
    private val locationRepository: LocationProvider,
    private val riderInfo: RiderInfoStore,
    private val strings: Strings,
    private val mapHelper: MapBoundsBuilder,
    private val routePathDecoder: PolylineDecoder,
    private val featureConfigurations: FeatureConfigurations,
    private val permissionHelper: PermissionChecker,
    private val bitmapCache: BitmapCache,
) {

    /**
     * Yields null when the location provider has no last location, so callers that use this pass a
     * null extra point into the bounds builder.
     */
    private fun currentLatLngOrNull(): LatLng? =
        locationRepository.getLastLocation()?.let { LatLng(it.latitude, it.longitude) }

    /**
     * Falls back to the rider's zone location, so this always produces a point even before any
     * location fix.
     */
    private fun currentOrZoneLatLng(): LatLng =
        currentLatLngOrNull() ?: riderInfo.zone.location.let { LatLng(it.lat, it.lon) }

    private fun toLatLng(position: Position): LatLng = LatLng(position.latitude, position.longitude)

    private fun singletonMarkerList(marker: RiderMapMarker): List<RiderMapMarker> = listOf(marker)

    /**
     * The camera starts on the rider or the zone. The my-location layer is enabled only when
     * permissionHelper.hasFeatureEnabled is true.
     */
    fun initialMapState(): RiderMapState = RiderMapState(
        initialCameraPosition = currentOrZoneLatLng(),
        properties = getDefaultMapProperties().copy(
            isMyLocationEnabled = permissionHelper.hasFeatureEnabled
        )
    )

    /**
     * Any action not listed in the when falls to the else branch and yields an empty marker list,
     * which replaces the previous markers. Existing polylines are kept.
     */
    fun onRiderAction(mapState: RiderMapState, action: RiderAction): RiderMapState {
        val markers = when (action) {
            is RiderAction.NewOrder -> {
                // Adds one Default restaurant marker per pickup in the assignment, in pickup
                // order.
                val markers = action.assignment.pickups.map { pickup ->
                    restaurantMarker(
                        pickup.restaurant,
                        RestaurantPinStyle.Default
                    )
                }
                // Customer pins for a new order depend on the acceptance render configuration.
                // When shown, they carry the generic customer title instead of the customer's
                // name.
                val customerMarkers = if (featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerPin) {
                    action.assignment.deliveries
                        .map { deliveryMarker(it, showCustomerName = false, pinStyle = CustomerPinStyle.Default) }
                } else {
                    emptyList()
                }
                // Restaurant markers come first, then customers. For example, 2 pickups and 3
                // deliveries with the flag on give 5 markers.
                markers + customerMarkers
            }
            is RiderAction.GoToRestaurant -> singletonMarkerList(
                restaurantMarker(action.pickup.restaurant, RestaurantPinStyle.Default)
            )
            is RiderAction.ConfirmAtRestaurant -> singletonMarkerList(
                restaurantMarker(action.pickup.restaurant, RestaurantPinStyle.Default)
            )
            is RiderAction.PickupOrder -> pickupOrderMarkers(action)
            is RiderAction.GoToCustomer -> singletonMarkerList(
                deliveryMarker(
                    action.delivery,
                    showCustomerName = true,
                    pinStyle = CustomerPinStyle.Default
                )
            )
            is RiderAction.ConfirmAtCustomer -> singletonMarkerList(
                deliveryMarker(
                    action.delivery,
                    showCustomerName = true,
                    pinStyle = CustomerPinStyle.Default
                )
            )
            is RiderAction.SingleDeliver -> singletonMarkerList(
                deliveryMarker(
                    action.delivery,
                    showCustomerName = true,
                    pinStyle = CustomerPinStyle.Default
                )
            )
            else -> emptyList()
        }.immutableCopy()

        // Bounds use only the last known location here, with no zone fallback.
        return mapState.copy(
            cameraAnimationBounds = mapHelper.buildBounds(
                extraPoint = currentLatLngOrNull(),
                polylines = mapState.polylines,
                markers = markers
            ),
            markers = markers
        )
    }

    /**
     * Rebuilds the markers around the pickup whose pickupDrnId equals inflightPickupDrnId.
     */
    fun onAssignmentChanged(mapState: RiderMapState, newAssignment: Assignment, inflightPickupDrnId: String): RiderMapState {
        val inflightPickup = newAssignment.pickups.firstOrNull { it.pickupDrnId == inflightPickupDrnId }
        // An id that matches no pickup leaves the state completely unchanged, including markers
        // and bounds.
        if (inflightPickup == null) {
            return mapState
        }

        // The in-flight pickup's restaurant gets the Plus style and every other restaurant is
        // Gray.
        val restaurantMarkers = newAssignment.pickups.map { pickup ->
            restaurantMarker(
                pickup.restaurant,
                if (pickup.pickupDrnId == inflightPickupDrnId) {
                    RestaurantPinStyle.Plus
                } else {
                    RestaurantPinStyle.Gray
                }
            )
        }

        // Deliveries of the in-flight pickup are highlighted and get the generic customer title.
        val customerMarkers = if (featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerPin) {
            newAssignment.deliveries.map { delivery ->
                val isInflight = inflightPickup.deliveriesIncludingUnacceptedDeliveries.any { it.deliveryDrnId == delivery.deliveryDrnId }
                deliveryMarker(
                    delivery,
                    showCustomerName = !isInflight,
                    pinStyle = if (isInflight) CustomerPinStyle.Plus else CustomerPinStyle.Gray
                )
            }
        } else {
            emptyList()
        }

        val markers = (restaurantMarkers + customerMarkers).immutableCopy()

        // Unlike onRiderAction, this falls back to the zone location as the extra bounds point.
        return mapState.copy(
            cameraAnimationBounds = mapHelper.buildBounds(
                extraPoint = currentOrZoneLatLng(),
                polylines = mapState.polylines,
                markers = markers
            ),
            markers = markers
        )
    }

    /**
     * Shows the in-transit pickup's restaurant plus, when the acceptance flag is on, a pin for
     * each of its sorted deliveries.
     */
    fun onRxStateChanged(mapState: RiderMapState, atRxState: TransitState.InTransit): RiderMapState {
        val restaurantMarker = restaurantMarker(
            atRxState.pickup.restaurant,
            RestaurantPinStyle.Default
        )

        val customerMarkers = if (featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerPin) {
            atRxState.sortedDeliveries().map { delivery ->
                deliveryMarker(
                    delivery,
                    showCustomerName = false,
                    pinStyle = if (delivery.deliveryDrnId == atRxState.unacceptedDelivery.deliveryDrnId) {
                        CustomerPinStyle.Plus
                    } else {
                        CustomerPinStyle.Gray
                    }
                )
            }
        } else {
            emptyList()
        }

        // The restaurant marker is placed first in the list, ahead of the customer markers.
        val markers = listOf(restaurantMarker).plus(customerMarkers).immutableCopy()
        return mapState.copy(
            cameraAnimationBounds = mapHelper.buildBounds(
                extraPoint = currentLatLngOrNull(),
                polylines = mapState.polylines,
                markers = markers
            ),
            markers = markers
        )
    }

    /**
     * The title is the customer's name or the generic customer string, and the snippet is always
     * the address. The icon lambda defers the bitmap lookup until the map asks for it.
     */
    private fun deliveryMarker(
        delivery: Delivery,
        showCustomerName: Boolean,
        pinStyle: CustomerPinStyle
    ): RiderMapMarker = RiderMapMarker(
        position = toLatLng(delivery.customerPosition),
        title = if (showCustomerName) {
            delivery.customerName
        } else {
            strings.get(R.string.transit_flow_map_marker_customer_title)
        },
        snippet = delivery.customerAddress,
        icon = { loadCustomerPin(pinStyle) },
        pin = pinStyle
    )

    /**
     * The title is the order-card string formatted with the delivery number. There is no snippet.
     */
    private fun orderCardMarker(delivery: Delivery, pinStyle: CustomerPinStyle): RiderMapMarker =
        RiderMapMarker(
            position = toLatLng(delivery.customerPosition),
            title = strings.get(R.string.transit_flow_order_card_item_title, delivery.number),
            snippet = null,
            icon = { loadOrderCardPin(pinStyle) },
            pin = pinStyle
        )

    /**
     * Shows the current pickup's restaurant plus one order-card marker for each of its deliveries.
     */
    private fun pickupOrderMarkers(pickupOrder: RiderAction.PickupOrder): List<RiderMapMarker> {
        val restaurantMarker = listOf(restaurantMarker(
            pickupOrder.assignment.currentPickup.restaurant,
            RestaurantPinStyle.Default
        ))
        // This checks the restaurant-screen render configuration, not the acceptance one used by
        // the other customer pins.
        val customerMarkers = if (featureConfigurations.evtaNiaRestaurantScreenRenderConfiguration.customerPin) {
            pickupOrder.assignment.currentPickup.deliveries.map {
                // Deliveries flagged new get Plus and the rest Default.
                orderCardMarker(it, if (it.new) CustomerPinStyle.Plus else CustomerPinStyle.Default)
            }
        } else {
            listOf()
        }
        return restaurantMarker + customerMarkers
    }

    private fun restaurantMarker(restaurant: Restaurant, pinStyle: RestaurantPinStyle): RiderMapMarker = RiderMapMarker(
        position = toLatLng(restaurant.position),
        title = restaurant.name,
        snippet = restaurant.address,
        icon = { loadRestaurantPin(pinStyle) },
        pin = pinStyle
    )

    /**
     * Empties only the polylines. Markers and cameraAnimationBounds keep their current values.
     */
    fun clearMarkers(mapState: RiderMapState): RiderMapState {
        return mapState.copy(polylines = emptyImmutableList())
    }

    /**
     * Decoding runs inside withContext on AppServices.primaryService. Legs keep their order, and
     * every leg after the first is drawn light; for example, 3 legs give isLightColor false, true,
     * true.
     */
    suspend fun buildRoutePolylines(mapState: RiderMapState, routeLegs: List<RouteLeg>): RiderMapState = withContext(AppServices.primaryService) {
        val polylines = routeLegs.mapIndexed { index, it ->
            RiderMapPolyline(
                points = routePathDecoder.decode(it.points).immutableCopy(),
                isLightColor = index > 0
            )
        }.immutableCopy()
        // Bounds combine the newly decoded polylines with the markers already in the state.
        mapState.copy(
            cameraAnimationBounds = mapHelper.buildBounds(
                extraPoint = currentLatLngOrNull(),
                polylines = polylines,
                markers = mapState.markers
            ),
            polylines = polylines
        )
    }

    /**
     * Moves the camera to the rider or zone and resets the map properties to their defaults,
     * keeping only the my-location permission flag. The location is read twice, once for the
     * position and once for the bounds.
     */
    fun recenterMap(mapState: RiderMapState): RiderMapState =
        mapState.copy(
            initialCameraPosition =  currentOrZoneLatLng(),
            properties = getDefaultMapProperties().copy(
                isMyLocationEnabled = permissionHelper.hasFeatureEnabled
            ),
            cameraAnimationBounds = mapHelper.buildBounds(
                extraPoint = currentOrZoneLatLng(),
                polylines = mapState.polylines,
                markers = mapState.markers
            ),
        )

    /**
     * Returns null when the cache yields no bitmap for the style. The three loaders differ only in
     * their parameter type.
     */
    private fun loadRestaurantPin(pinStyle: RestaurantPinStyle): MapBitmapDescriptor? =
        bitmapCache.loadPinnedBitmap(pinStyle)?.toBitmapDescriptor()

    private fun loadCustomerPin(pinStyle: CustomerPinStyle): MapBitmapDescriptor? =
        bitmapCache.loadPinnedBitmap(pinStyle)?.toBitmapDescriptor()

    private fun loadOrderCardPin(pinStyle: CustomerPinStyle): MapBitmapDescriptor? =
        bitmapCache.loadPinnedBitmap(pinStyle)?.toBitmapDescriptor()
}
