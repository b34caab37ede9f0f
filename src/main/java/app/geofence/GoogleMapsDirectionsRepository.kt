/*
 * Builds Google Maps Directions requests from a device location, target coordinates, travel mode
 * and avoid options, then maps replies into RouteLeg values. CoordinateFormatter turns positions
 * into request strings, and the API key comes from AppConfig. DirectionsMapper converts each
 * reply, using the start as a LatLng. The single-destination call passes the reply to mapFirstLeg
 * for one RouteLeg, while the waypoint call uses mapRoutes for a list of legs.
 */
package app.geofence

import io.reactivex.rxjava3.core.Single
import android.location.Location
import app.util.AppConfig
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng

/**
 * A repository for the Google Maps Directions API, using [DirectionsService] and [DirectionsMapper].
 */
class GoogleMapsDirectionsRepository(
    private val googleMapsApiService: DirectionsService,
    private val mapperGoogleMaps: DirectionsMapper,
    private val buildInfo: AppConfig
) {
    fun fetchDirections(
        start: Location,
        destination: LatLng,
        navigationMode: TravelMode,
        navigationAvoidOptions: NavigationAvoidOptions
    ): Single<RouteLeg> {
        val directions = with(CoordinateFormatter) {
            googleMapsApiService.getDirections(
                origin = formatLocation(start),
                destination = formatLatLng(destination),
                mode = navigationMode,
                key = buildInfo.googleMapsDirectionsApiKey,
                avoid = buildAvoidParams(navigationAvoidOptions)
            )
        }
        return directions.map { mapperGoogleMaps.mapFirstLeg(start.toLatLng(), it) }
    }

    fun fetchWaypointDirections(
        origin: Location,
        waypoints: List<LatLng>,
        navigationMode: TravelMode,
        navigationAvoidOptions: NavigationAvoidOptions
    ): Single<List<RouteLeg>> {
        val directions = with(CoordinateFormatter) {
            googleMapsApiService.getDirectionsWithWaypoints(
                origin = formatLocation(origin),
                destination = formatLatLng(waypoints.last()),
                mode = navigationMode,
                waypoints = joinWaypoints(waypoints),
                key = buildInfo.googleMapsDirectionsApiKey,
                avoid = buildAvoidParams(navigationAvoidOptions)
            )
        }
        return directions.map { mapperGoogleMaps.mapRoutes(origin.toLatLng(), it) }
    }

    /**
     * Drops the final point, which is sent as the destination; e.g. [A, B, C] gives
     * "latA,lngA|latB,lngB", and a single point gives an empty string.
     */
    private fun joinWaypoints(waypoints: List<LatLng>): String {
        return waypoints.dropLast(1)
            .joinToString(separator = "|") { "${it.latitude},${it.longitude}" }
    }

    private fun buildAvoidParams(
        navigationAvoidOptions: NavigationAvoidOptions,
    ): String {
        // Each enabled option adds its API keyword, with motorways sent as highways; all three
        // give "ferries|tolls|highways", and none give an empty string.
        return listOfNotNull<String>(
            "ferries".takeIf { navigationAvoidOptions.avoidFerries },
            "tolls".takeIf { navigationAvoidOptions.avoidTolls },
            "highways".takeIf { navigationAvoidOptions.avoidMotorways },
        )
            .joinToString(separator = "|")
    }
}
