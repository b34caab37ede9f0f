/*
 * Sealed contract exposing the map coordinate a destination resolves to.
 */
package app.geofence

import com.google.android.gms.maps.model.LatLng

sealed interface DestinationPoint {
    val point: LatLng
}
