/*
 * Turns a parsed directions response into RouteLeg values that carry the caller's origin, an
 * encoded polyline, a distance and a duration. mapRoutes maps every leg of the first route and
 * rebuilds each leg's path from its steps. mapFirstLeg takes only the first leg but uses the whole
 * first route's overview polyline and the leg's reported duration. Both read the distance through
 * getLegDistance.
 */
package app.geofence

import com.google.maps.android.PolyUtil
import com.jalravo.driverapp.api.model.DirectionsApi
import com.jalravo.driverapp.api.model.LegApi
import com.jalravo.driverapp.api.model.RouteApi
import com.jalravo.driverapp.api.model.StepApi
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.RouteLeg
import com.jalravo.driverapp.model.RouteLegDuration
import com.google.android.gms.maps.model.LatLng

class DirectionsMapper {

    /**
     * Joins, for each step in order, its start point, its decoded polyline points and its end
     * point, then re-encodes the whole list as one string. A step with no start or end coordinate
     * just skips that point. The duration is always Unknown.
     */
    private fun mapLeg(leg: LegApi, origin: LatLng): RouteLeg {
        val latLngs = mutableListOf<LatLng>()
        leg.steps?.forEach { step: StepApi ->
            val startLat: Double? = step.start_location?.lat?.toDouble()
            val startLng: Double? = step.start_location?.lng?.toDouble()
            if (startLat != null && startLng != null) {
                latLngs.add(LatLng(startLat, startLng))
            }
            latLngs.addAll(PolyUtil.decode(step.polyline?.points))
            val endLat: Double? = step.end_location?.lat?.toDouble()
            val endLng: Double? = step.end_location?.lng?.toDouble()
            if (endLat != null && endLng != null) {
                latLngs.add(LatLng(endLat, endLng))
            }
        }
        val encodedPolyPoints = PolyUtil.encode(latLngs)
        val legDistance = getLegDistance(leg)
        return RouteLeg(origin, encodedPolyPoints, legDistance, RouteLegDuration.Unknown)
    }

    private fun getLegDistance(leg: LegApi): Int {
        // A missing distance becomes 0 rather than an error.
        return leg.distance?.value ?: 0
    }

    fun mapRoutes(origin: LatLng, directions: DirectionsApi?): List<RouteLeg> {
        // Only routes[0] is read. A null response, route list or leg list ends in a
        // NullPointerException, and every leg gets the same origin.
        return directions?.routes?.get(0)?.legs?.map { leg: LegApi -> mapLeg(leg, origin) }
            ?: throw NullPointerException()
    }

    fun mapFirstLeg(origin: LatLng, directions: DirectionsApi?): RouteLeg {
        val route =
            directions?.routes ?: throw ApiMappingException("routes are null in mapping directions API")
        if (route.isEmpty()) {
            throw ApiMappingException("routes are empty in mapping directions API")
        }
        val firstRoute: RouteApi = route[0]
        val firstLeg = firstRoute.legs?.firstOrNull()
            ?: throw ApiMappingException("legs are empty in mapping directions API")
        // A duration value such as 754 becomes Known(754). An absent one becomes Unknown instead
        // of failing.
        val duration = firstLeg.duration?.value?.let {
            RouteLegDuration.Known(it.toInt())
        } ?: RouteLegDuration.Unknown

        // The polyline comes from the route's overview, so it spans the whole route, not just this
        // leg.
        val encodedPolyPoints = firstRoute.overview_polyline?.points
            ?: throw ApiMappingException("routes don't have points in mapping directions API")

        val legDistance = getLegDistance(firstLeg)
        return RouteLeg(origin, encodedPolyPoints, legDistance, duration)
    }
}
