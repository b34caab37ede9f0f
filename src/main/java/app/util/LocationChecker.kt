package app.util

import android.location.Location
import app.geo.DistanceCalculator
import app.geofence.toLatLng

class LocationChecker {
    /**
     * A distance exactly equal to radiusMeters counts as within.
     */
    fun isWithinRadius(first: Location, second: Location, radiusMeters: Int): Boolean {
        val distance = DistanceCalculator.distanceBetween(first.toLatLng(), second.toLatLng())
        return distance <= radiusMeters
    }
}
