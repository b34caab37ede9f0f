/*
 * Formats coordinates as one comma-joined string; Location and LatLng inputs go through
 * formatCoordinates.
 */
package app.geofence

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

object CoordinateFormatter {
    fun formatCoordinates(latitude: Double, longitude: Double): String =
        String.format(Locale.ROOT, "%f,%f", latitude, longitude)

    fun formatLocation(location: Location): String = formatCoordinates(location.latitude, location.longitude)

    fun formatLatLng(latLng: LatLng): String = formatCoordinates(latLng.latitude, latLng.longitude)
}
