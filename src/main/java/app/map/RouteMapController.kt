package app.map

import app.checkin.MapStateReducer
import app.coroutines.AppServices
import app.featureconfig.FeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.RouteLegRepository
import app.rider.TransitState
import app.util.awaitSingleResult
import com.jalravo.driverapp.Result2.ResultFailure
import com.jalravo.driverapp.Result2.ResultSuccess
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.repository.RiderAction
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging2.logError
import rider.map.RiderMapState

/**
 * Provides taking in live events and mapping them into a render state where [getMapStateFlow]
 * represents the latest map render state
 */
class RouteMapController(
    private val googleMapsRouteInteractor: RouteLegRepository,
    private val mapStateHandler: MapStateReducer,
    private val locationRepository: LocationProvider,
    private val featureConfigurations: FeatureConfigurations,
) {
    /**
     * Seeded with the reducer's initial state; every update replaces the whole value.
     */
    private val mapState: MutableStateFlow<RiderMapState> =
        MutableStateFlow(mapStateHandler.initialMapState())
    /**
     * Null while a route is being fetched or when none applies; otherwise the total route length
     * in metres.
     */
    private val routeDistanceState =
	    MutableStateFlow<Int?>(null)
    private val routeDistanceFlow: StateFlow<Int?> = routeDistanceState.asStateFlow()

    private fun clearRouteDistance() {
        routeDistanceState.value = null
    }

    private fun setMapState(m: RiderMapState) {
        mapState.value = m
    }

    private fun setRouteDistance(routeDistance: Int) {
        routeDistanceState.value = routeDistance
    }

    fun getMapState() = mapState.value

    /**
     * Null when there are no markers.
     */
    fun getFirstLatLng() = getMapState().markers.firstOrNull()?.position

    fun getRouteDistance() = routeDistanceFlow

    fun getMapStateFlow(): StateFlow<RiderMapState> = mapState


    suspend fun onRxStateChanged(atRxState: TransitState.InTransit) {
        // Existing polylines are dropped before reduction so the old route is not drawn while a
        // new one is fetched.
        setMapState(
            mapStateHandler.onRxStateChanged(
                getMapState().copy(polylines = persistentListOf()),
                atRxState = atRxState
            )
        )

        fetchRoutes(featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fetchDirections)
    }

    suspend fun onAssignmentUpdated(
        assignment: Assignment,
        eventId: String
    ) {
        setMapState(
            mapStateHandler.onAssignmentChanged(
                getMapState().copy(polylines = persistentListOf()),
                newAssignment = assignment,
                inflightPickupDrnId = eventId
            )
        )

        fetchRoutes(featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fetchDirections)
    }

    suspend fun onRiderAction(action: RiderAction) {
        // Polylines are passed in unchanged here, unlike on state or assignment changes.
        setMapState(
            mapStateHandler.onRiderAction(
                getMapState(),
                action
            )
        )

        /**
         * For a new order the routes are only fetched when the render configuration allows it,
         * any other action always fetches them
         */
        val fetchRoutes =
            if (action is RiderAction.NewOrder) featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fetchDirections else true
        fetchRoutes(fetchRoutes)
    }

    /**
     * Triggers an immediate map state refresh by deriving the map state from the current
     */
    fun refreshMapState() {
        setMapState(mapStateHandler.recenterMap(getMapState()))
    }

    /**
     * Awaits the first location from the [LocationProvider], then refreshes the map state
     * derived from the current one
     */
    suspend fun awaitLocationAndRefresh() {
        // Waits only for a first fix; the location value itself is discarded.
        locationRepository.locationFlow().first()

        refreshMapState()
    }

    /**
     * Fetches the route through the current markers when [fetchDirections] is set and there are
     * markers, otherwise lets the [MapStateReducer] update the map state without a route
     */
    private suspend fun fetchRoutes(fetchDirections: Boolean) = withContext(AppServices.primaryService) {
        // Cleared first, so the previous distance is never shown, even when the fetch fails or is
        // skipped.
        clearRouteDistance()

        val coords = getMapState().markers.map { it.position }

        // Both cases skip the route request.
        if (!fetchDirections || coords.isEmpty()) {
            setMapState(mapStateHandler.clearMarkers(getMapState()))
            return@withContext
        }

        // Waypoints follow the marker order.
        val getRoute = awaitSingleResult(googleMapsRouteInteractor.fetchWaypointRoute(coords))

        when (getRoute) {
            is ResultSuccess -> {
                // Sums all legs, e.g. legs of 1200 and 800 metres give 2000.
                val totalDistanceMetres = getRoute.data.sumOf { it.distanceMetres }
                setRouteDistance(totalDistanceMetres)
                // Reads the state again after the fetch so that updates made while suspended are
                // kept.
                setMapState(mapStateHandler.buildRoutePolylines(getMapState(), getRoute.data))
            }
            is ResultFailure -> {
                // The distance stays null and the map state is left as it is.
                logError(exception = getRoute.error) { "Unable to load map route" }
            }
        }
    }
}
