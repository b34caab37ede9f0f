/*
 * Serves route legs from the rider's last known location, either to one destination or through a
 * list of waypoints. Each call fails its Single if the developer flag disables directions or no
 * location is known. It then asks RouteLegCache for a result still valid for this location and
 * target. Otherwise it fetches from GoogleMapsDirectionsRepository with the RoutePreferences
 * travel mode and avoid options, caching the result on success. Work subscribes on the IO
 * scheduler, and results arrive on the main scheduler.
 */
package app.geofence

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng
import driver.storage.RoutePreferences
import rxutils.SchedulerProvider

class RouteLegRepository(
    private val googleMapsRouteRepository: GoogleMapsDirectionsRepository,
    private val locationRepository: LocationProvider,
    private val driverAppPreferences: RoutePreferences,
    private val schedulerProvider: SchedulerProvider,
    private val cache: RouteLegCache,
    private val featureFlag: DevFlagStore
) : RouteLegSource {

    override fun fetchRouteLeg(destination: LatLng): Single<RouteLeg> =
        fetchRouteTo(Destination.Generic(destination))

    fun fetchRouteTo(destination: Destination): Single<RouteLeg> {
        if (featureFlag.isGoogleDirectionsApiDisabled) {
            return Single.error(Exception("Google Directions is disabled"))
        }
        // The location is read when the method is called, not on subscription, so the returned
        // Single keeps this snapshot.
        val location = locationRepository.getLastLocation()
            ?: return Single.error(IllegalStateException("Unknown Rider Location"))
        // A cache miss clears the cache; failures are never stored because cacheRouteLeg runs only
        // in doOnSuccess.
        return (cache.getCachedRouteLeg(location, destination.point)
            ?.let { Single.just(it) }
            ?: run {
                googleMapsRouteRepository.fetchDirections(
                    start = location,
                    destination = destination.point,
                    navigationMode = driverAppPreferences.mapSetting.toNavigationMode(),
                    navigationAvoidOptions = driverAppPreferences.toAvoidOptions()
                ).doOnSuccess {
                    cache.cacheRouteLeg(location, destination.point, it)
                }
            })
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Fetches the route legs from the rider's last location through the given waypoints.
     */
    fun fetchWaypointRoute(waypoints: List<LatLng>): Single<List<RouteLeg>> {
        if (featureFlag.isGoogleDirectionsApiDisabled) {
            return Single.error(Exception("Google Directions is disabled"))
        }
        val location = locationRepository.getLastLocation()
            ?: return Single.error(IllegalStateException("Unknown Rider Location"))
        // Waypoint lists match only by equality, so reordered or changed points force a new fetch.
        return (cache.getCachedRouteLegs(location, waypoints)
            ?.let { Single.just(it) }
            ?: run {
                googleMapsRouteRepository.fetchWaypointDirections(
                    origin = location,
                    waypoints = waypoints,
                    navigationMode = driverAppPreferences.mapSetting.toNavigationMode(),
                    navigationAvoidOptions = driverAppPreferences.toAvoidOptions()
                ).doOnSuccess {
                    cache.cacheRouteLegs(location, waypoints, it)
                }
            })
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }
}
