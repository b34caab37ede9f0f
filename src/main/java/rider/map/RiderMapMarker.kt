/*
 * Marker data for RiderMarkers; the icon lambda runs on each draw, and pin.sortIndex sets stacking
 * order.
 */
package rider.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

public data class RiderMapMarker(
    val position: LatLng,
    val title: String,
    val snippet: String?,
    val icon: () -> BitmapDescriptor?,
    val pin: MapPinStyle,
)
