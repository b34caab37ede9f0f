/*
 * Provides GoogleMap helpers to fit the camera to a set of points, and to remove markers, GeoJSON
 * layers or polylines from the map before emptying their collection.
 */
package app.util

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.data.geojson.GeoJsonLayer

fun GoogleMap.zoomToBounds(bounds: List<LatLng>) {
    // Building LatLngBounds with no included points throws, so an empty list leaves the camera
    // unchanged.
    if (bounds.isEmpty()) {
        return
    }

    val boundsBuilder = LatLngBounds.builder()
    bounds.forEach { boundsBuilder.include(it) }

    val latLngBounds = boundsBuilder.build()
    // Uses 40 px of padding and moves the camera without animation; this form needs the map view
    // to be laid out already.
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 40)

    this.moveCamera(cameraUpdate)
}

fun MutableCollection<Marker>.removeAllFromMapAndClear() {
    forEach { it.remove() }
    clear()
}
/**
 * Without a distinct JVM name, this function and the Marker version would erase to the same JVM
 * signature.
 */
@JvmName("removeAllFromMapAndClearListGeoJson")
fun MutableCollection<GeoJsonLayer>.removeAllFromMapAndClear() {
    forEach { it.removeLayerFromMap() }
    clear()
}

fun MutableCollection<Polyline>.removeAllAndClearItems() {
    forEach { it.remove() }
    clear()
}
