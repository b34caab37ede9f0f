/*
 * Tests whether two locations are within radiusMeters by spherical distance, and a distance equal
 * to the radius counts as inside.
 */
package app.util

import android.location.Location
import app.geofence.toLatLng
import com.google.maps.android.SphericalUtil

class LocationChecker {
    fun isWithinRadius(first: Location, second: Location, radiusMeters: Int): Boolean {
        val distance = SphericalUtil.computeDistanceBetween(first.toLatLng(), second.toLatLng())
        return distance <= radiusMeters
    }
}
