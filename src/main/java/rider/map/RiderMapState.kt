/*
 * Immutable snapshot of what the rider map shows: starting camera, UI settings, map properties,
 * and lists of markers, polylines and demand polygons.
 */
package rider.map

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.maps.compose.MapProperties
import app.maps.compose.MapUiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class RiderMapState(
    val initialCameraPosition: LatLng,
    val uiSettings: MapUiSettings = getDefaultMapUiSettings(),
    val properties: MapProperties = getDefaultMapProperties(),
    val cameraAnimationBounds: LatLngBounds? = null,
    val markers: ImmutableList<RiderMapMarker> = persistentListOf(),
    val polylines: ImmutableList<RiderMapPolyline> = persistentListOf(),
    val zoneDemandPolygons: ImmutableList<RiderMapZoneDemandPolygon> = persistentListOf()
)
