/*
 * Draws the current surge zone on a Google Map and keeps handles to what it drew, so the next call
 * can remove it. Context, map and root view come from providers that are called on every access.
 * showZone removes the previous circle, outline, markers and GeoJSON layers before it draws the
 * new overlay. The tracked markers and layers then back hasNoOverlays, clearOverlays and the zoom
 * that happens when surgeMap is read.
 */
package com.jalravo.driverapp.feature.home.ui

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalravo.driverapp.home.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import app.ui.extensions.getDimension2
import overlay.SurgeTimeCallout
import overlay.ZoneOverlay
import app.util.lazyNone
import app.util.removeAllFromMapAndClear
import app.util.setClickListenerOrNull
import app.util.vectorDrawableToBitmap
import app.util.zoomToBounds

internal class SurgeMapController(
    private val contextProvider: () -> Context,
    private val mapProvider: () -> GoogleMap?,
    private val rootProvider: () -> ViewGroup,
) {
    private val context: Context
        get() = contextProvider()
    /**
     * The ellipse drawable is rasterized at 8 by 8 and wrapped as a bitmap descriptor; if
     * rasterizing returns null, the icon is null.
     */
    private val surgeIcon: BitmapDescriptor? by lazyNone {
        vectorDrawableToBitmap(
            context,
            8,
            8,
            R.drawable.ic_ellipse
        )?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }

    private val root: ViewGroup
        get() = rootProvider()

    /**
     * Only one circle or one outline exists at a time, and these fields let showZone remove it
     * before it draws the next zone.
     */
    private var zoneOverlay: Circle? = null
    private var zoneOutline: Polygon? = null
    /**
     * Layers and markers are tracked here so they can be removed later, and so that surgeMap and
     * hasNoOverlays can see them.
     */
    private val features = arrayListOf<GeoJsonLayer>()
    private val markers = arrayListOf<Marker>()
    /**
     * Reading this property zooms the map to the polygon coordinates of every tracked GeoJSON
     * feature. Features without a fill (zones not in the surge) add no points.
     */
    val surgeMap: GoogleMap?
        get() {
            // When the provider has no map, the getter returns null and no zoom happens.
            return this.mapProvider()?.also { map ->
                val zoneBounds = mutableListOf<LatLng>()
                features.forEach { geoJsonLayer ->
                    zoneBounds += geoJsonLayer.features.flatMap { feature ->
                        if (feature.polygonStyle.fillColor != 0) {
                            (feature.geometry as GeoJsonPolygon).coordinates.flatten()
                        } else {
                            emptyList()
                        }
                    }
                }
                map.zoomToBounds(zoneBounds)
            }
        }
    /**
     * Counts only markers and GeoJSON layers, so a drawn circle or point-list outline does not
     * make this false.
     */
    val hasNoOverlays: Boolean
        get() = (markers.isEmpty() && features.isEmpty())

    /**
     * Looked up in the root view on every access.
     */
    private val floatingButton: ExtendedFloatingActionButton
        get() = root.findViewById(R.id.surge_floating_button)

    /**
     * Removes markers and layers only; the circle and outline stay on the map until the next
     * showZone.
     */
    fun clearOverlays() {
        markers.removeAllFromMapAndClear()
        features.removeAllFromMapAndClear()
    }

    /**
     * A null callout hides the button and passes null text and a null click action to it.
     */
    fun updateSurgeButton(surgeButton: SurgeTimeCallout?) {
        val fab = floatingButton
        fab.text = surgeButton?.text
        fab.setClickListenerOrNull(surgeButton?.onClick)
        fab.isVisible = surgeButton != null
    }

    fun showZone(zone: MapOverlay) {
        // Old overlays are removed before the map is checked, so a call made while the map is
        // unavailable still clears what was drawn.
        zoneOverlay?.remove()
        zoneOutline?.remove()
        markers.removeAllFromMapAndClear()
        features.removeAllFromMapAndClear()
        val map = mapProvider() ?: return

        when (zone) {
            is MapOverlay.Radius -> {
                zoneOverlay = map.addCircle(
                    CircleOptions()
                        .center(zone.center)
                        .radius(zone.radius)
                        .strokeWidth(zone.strokeWidth)
                        .strokeColor(ContextCompat.getColor(context, zone.strokeColor))
                        .fillColor(ContextCompat.getColor(context, zone.fillColor))
                )
            }

            is MapOverlay.PathOverlay.PointList -> {
                val options = PolygonOptions()
                zoneOutline = map.addPolygon(
                    PolygonOptions()
                        .addAll(zone.data)
                        .strokeWidth(zone.strokeWidth)
                        .strokeColor(ContextCompat.getColor(context, zone.strokeColor))
                        .fillColor(ContextCompat.getColor(context, zone.fillColor))
                )
            }

            is MapOverlay.PathOverlay.GeoJson -> {

                // One set of managers is created per call and is shared by every GeoJSON layer of
                // this zone.
                val markerManager = MarkerManager(map)
                val overlayManager = GroundOverlayManager(map)
                val polygonManager = PolygonManager(map)
                val polylineManager = PolylineManager(map)
                zone.data.forEach { overlay ->
                    addFeatures(
                        map,
                        overlay,
                        markerManager,
                        overlayManager,
                        polygonManager,
                        polylineManager,
                    )
                }
            }

            is MapOverlay.Restaurants -> {
                zone.data.forEach { center ->

                    val marker: Marker? = map.addMarker(
                        MarkerOptions()
                            .icon(surgeIcon)
                            .position(center)
                    )
                    // addMarker can return null, and only real markers are tracked.
                    marker?.let { markers.add(marker) }
                }
            }

            // Void draws nothing, so the map stays empty after the removals above.
            MapOverlay.Void -> Unit
        }
    }

    private fun addFeatures(
        googleMap: GoogleMap,
        model: ZoneOverlay,
        markerManager: MarkerManager,
        overlayManager: GroundOverlayManager,
        polygonManager: PolygonManager,
        polylineManager: PolylineManager,
    ) {
        val layer = GeoJsonLayer(
            googleMap,
            model.zoneJson,
            markerManager,
            polygonManager,
            polylineManager,
            overlayManager
        )
        val mapStyle = model.style
        // Every feature in the layer gets the same polygon style, with values resolved from the
        // model's resource ids. A fill that resolves to 0 is skipped later by surgeMap when it
        // zooms.
        layer.features.forEach { feature ->
            val style = GeoJsonPolygonStyle().apply {
                fillColor = context.getColor(mapStyle.fillColor)
                strokeColor = context.getColor(mapStyle.strokeColor)
                strokeWidth = context.getDimension2(mapStyle.strokeWidth)
            }
            feature.polygonStyle = style
        }
        // The layer is tracked only after it is added to the map, so removal and zoom can act on
        // every tracked layer.
        layer.addLayerToMap()
        features.add(layer)
    }

}
