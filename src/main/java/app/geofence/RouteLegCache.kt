package app.geofence

import android.location.Location
import app.featureconfig.FeatureConfigurations
import app.util.LocationChecker
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng

/**
 * Caches the last fetched route leg, or route legs, together with the request parameters they were fetched for.
 */
class RouteLegCache(
    private val distanceUtil: LocationChecker,
    private val featureConfigurations: FeatureConfigurations
) {
    /**
     * Only one request mode is held at a time: destination with a single leg, or waypoints with a
     * leg list. Caching one mode nulls the other's fields.
     */
    private var lastLocation: Location? = null
    private var lastDestination: LatLng? = null
    private var lastWaypoints: List<LatLng>? = null
    private var lastRouteLeg: RouteLeg? = null
    private var lastRouteLegs: List<RouteLeg>? = null

    private fun clearCache() {
        lastLocation = null
        lastDestination = null
        lastRouteLeg = null
        lastWaypoints = null
        lastRouteLegs = null
    }

    /**
     * Check for the latest valid cached fetchDirections result. This is valid if:
     *  - the request is within a location radius of a cached route leg, and
     *  - the destination has not changed since the fetchDirections.
     *
     *  Otherwise the cache is cleared.
     */
    fun getCachedRouteLeg(location: Location, destination: LatLng): RouteLeg? {
        // Copied to a local so the null check smart-casts for isWithinRadius, which a mutable
        // property cannot.
        val lastLocation = lastLocation
        if (lastLocation != null && lastDestination == destination && lastRouteLeg != null
            && distanceUtil.isWithinRadius(
                lastLocation,
                location,
                featureConfigurations.getDirectionsCacheMaxRadiusMeters()
            )
        ) {
            return lastRouteLeg
        }
        // Any miss clears both modes, so a single-leg miss also drops a cached waypoint route.
        clearCache()
        return null
    }

    /**
     * Check for the latest valid cached fetchDirections result. This is valid if:
     *  - the request is within a location radius of a cached route leg, and
     *  - the waypoints have not changed since the fetchDirections.
     *
     *  Otherwise the cache is cleared.
     */
    fun getCachedRouteLegs(location: Location, waypoints: List<LatLng>): List<RouteLeg>? {
        val lastLocation = lastLocation
        // List equality, so the same points in a different order is a miss.
        if (lastLocation != null && lastWaypoints == waypoints && lastRouteLegs != null
            && distanceUtil.isWithinRadius(
                lastLocation,
                location,
                featureConfigurations.getDirectionsCacheMaxRadiusMeters()
            )
        ) {
            return lastRouteLegs
        }
        clearCache()
        return null
    }

    /**
     * Caches the route leg with its directions request parameters.
     */
    fun cacheRouteLeg(riderLocation: Location, destination: LatLng, routeLeg: RouteLeg) {
        lastLocation = riderLocation
        lastDestination = destination
        // Nulling the waypoint fields stops getCachedRouteLegs matching parameters from an earlier
        // request.
        lastWaypoints = null
        lastRouteLeg = routeLeg
        lastRouteLegs = null
    }

    /**
     * Caches the route legs with their directions request parameters.
     */
    fun cacheRouteLegs(riderLocation: Location, waypoints: List<LatLng>, routeLegs: List<RouteLeg>) {
        lastLocation = riderLocation
        // Nulling the destination fields stops getCachedRouteLeg matching parameters from an
        // earlier request.
        lastDestination = null
        lastRouteLeg = null
        lastWaypoints = waypoints
        lastRouteLegs = routeLegs
    }
}
