/*
 * Sealed destination hierarchy; Generic wraps a bare LatLng as its point.
 */
package app.geofence

import com.google.android.gms.maps.model.LatLng

sealed class Destination : DestinationPoint {
    data class Generic(override val point: LatLng) : Destination()
}
