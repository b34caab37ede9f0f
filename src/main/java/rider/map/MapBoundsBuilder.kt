package rider.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Map bounds builder.
 */
class MapBoundsBuilder {

    /**
     * Calculates bounds that include the extra point, all polyline points and all marker positions,
     * or null when there is nothing to include.
     */
    fun buildBounds(
        extraPoint: LatLng?,
        polylines: List<RiderMapPolyline>?,
        markers: List<RiderMapMarker>?
    ): LatLngBounds? {
        // LatLngBounds.Builder.build() throws when nothing was included, hence the early null.
        if (extraPoint == null && (polylines.isNullOrEmpty() && markers.isNullOrEmpty())) {
            return null
        }
        return LatLngBounds.Builder().apply {
            extraPoint?.let { include(it) }
            // Every polyline point is included, not only the endpoints.
            polylines?.flatMap { it.points }?.forEach { include(it) }
            markers?.map { it.position }?.forEach { include(it) }
        }.build()
    }
}
