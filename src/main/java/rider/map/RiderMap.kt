/*
 * Draws a styled Google Map in Compose with caller-supplied markers, route polylines and zone fill
 * polygons. RiderMap owns the camera state, which starts at the given point at zoom 12. It frames
 * cameraAnimationBounds shortly after the bounds change, and again when the my-location button is
 * tapped. RiderMapWithState only unpacks a RiderMapState into RiderMap's parameters. The three
 * child composables each draw one map element per list entry inside the map's content block.
 */
package rider.map

import androidx.annotation.Px
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.coroutines.launchWithErrorHandler
import com.jalravo.driverapp.domain.compose.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import app.maps.compose.MapProperties
import app.maps.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import app.maps.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import design.color.MapColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides the compass, zoom buttons and map toolbar but keeps the my-location button, whose tap
 * RiderMap handles itself.
 */
private val defaultMapUiSettings = MapUiSettings(
    compassEnabled = false,
    zoomControlsEnabled = false,
    myLocationButtonEnabled = true,
    mapToolbarEnabled = false,
)

/**
 * Returns the same instance on every call, so it compares equal across recompositions.
 */
@Stable
fun getDefaultMapUiSettings(): MapUiSettings = defaultMapUiSettings

/**
 * RiderMap overwrites mapStyleOptions on whatever properties it receives, so a style set here or
 * by a caller has no effect.
 */
@Stable
private val defaultMapProperties = MapProperties(
    isIndoorEnabled = false,
    isMyLocationEnabled = true,
)

@Stable
fun getDefaultMapProperties(): MapProperties = defaultMapProperties

/**
 * Wrapper around the GoogleMap composable that hides parameters we don't need,
 * keeping the API simpler.
 */
@Composable
public fun RiderMap(
    modifier: Modifier = Modifier,
    bottomInsetPadding: Int = 0,
    initialCameraPosition: LatLng,
    uiSettings: MapUiSettings = defaultMapUiSettings,
    properties: MapProperties = defaultMapProperties,
    cameraAnimationBounds: LatLngBounds? = null,
    markers: ImmutableList<RiderMapMarker> = persistentListOf(),
    polylines: ImmutableList<RiderMapPolyline> = persistentListOf(),
    zoneDemandPolygons: ImmutableList<RiderMapZoneDemandPolygon> = persistentListOf(),
) {
    // The camera state is remembered, so initialCameraPosition only counts on first composition;
    // later changes to it do not move the camera.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(initialCameraPosition, 12f)
    }

    val context = LocalContext.current
    // Loaded once per composition from the raw style resource, then copied over the given
    // properties on each recomposition.
    val mapSkin = remember { MapStyleOptions.loadRawResourceStyle(context, R.raw.rider_map_skin) }!!
    val density = LocalDensity.current
    // Camera bounds updates take padding in pixels; for example, 48.dp at density 2.5 gives 120 px
    // kept clear around the framed bounds.
    val scaleBarOffsetInt = rememberSaveable { with(density) { scaleBarOffset.toPx().toInt() } }
    val scope = rememberCoroutineScope()

    // bottomInsetPadding arrives in pixels: zero or negative means no inset, and 300 px at density
    // 2.0 becomes 150.dp of bottom padding.
    val bottomInsetDp = when {
        bottomInsetPadding <= 0 -> 0.dp
        else -> with(density) { bottomInsetPadding.toDp() }
    }

    // Content padding moves the map's controls and camera centre away from overlaid UI, with 98.dp
    // at the top, 16.dp on the end side and the caller's inset at the bottom.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = properties.copy(mapStyleOptions = mapSkin),
        uiSettings = uiSettings,
        contentPadding = PaddingValues(
            start = 0.dp,
            top = topInsetPadding,
            end = contentPadding,
            bottom = bottomInsetDp,
        ),
        onMyLocationButtonClick = {
            animateCameraToBounds(
                bounds = cameraAnimationBounds,
                scope = scope,
                cameraPositionState = cameraPositionState,
                cameraPadding = scaleBarOffsetInt,
            )
        },
    ) {
        // Reruns whenever the bounds or camera state change; with null bounds the effect still
        // waits, but moveCameraToBounds then does nothing.
        MapEffect(cameraAnimationBounds, cameraPositionState) { map ->
            // Wait briefly before moving the camera to the bounds.
            delay(500)
            // Exceptions from the camera update, such as one raised for a map that has not been
            // laid out yet, are discarded here.
            runCatching { // Don't crash app!
                map.moveCameraToBounds(cameraAnimationBounds, scaleBarOffsetInt)
            }
        }

        // Markers stack by their zIndex, not by this drawing order.
        RiderMarkers(markers)
        RiderPolylines(polylines)
        RiderPolygons(zoneDemandPolygons)
    }
}

/**
 * Variant of [RiderMap] which takes a [RiderMapState] helper.
 */
@Composable
public fun RiderMapWithState(modifier: Modifier = Modifier, bottomInsetPadding: Int = 0, mapState: RiderMapState) {
    RiderMap(
        initialCameraPosition = mapState.initialCameraPosition,
        modifier = modifier,
        bottomInsetPadding = bottomInsetPadding,
        uiSettings = mapState.uiSettings,
        properties = mapState.properties,
        cameraAnimationBounds = mapState.cameraAnimationBounds,
        markers = mapState.markers,
        polylines = mapState.polylines,
        zoneDemandPolygons = mapState.zoneDemandPolygons,
    )
}

/**
 * Converted once to pixels and used as the camera padding around framed bounds.
 */
private val scaleBarOffset = 48.dp
private val topInsetPadding = 98.dp
private val contentPadding = 16.dp

/**
 * Its result becomes the my-location click handler's return value. True consumes the tap, so the
 * map does not centre on the device, and starts an animated framing of the bounds. False lets the
 * map's default my-location behaviour run.
 */
private fun animateCameraToBounds(
    bounds: LatLngBounds?,
    scope: CoroutineScope,
    cameraPositionState: CameraPositionState,
    cameraPadding: Int,
) = if (bounds != null) {
    scope.launchWithErrorHandler {
        cameraPositionState.animate(
            CameraUpdateFactory.newLatLngBounds(bounds, cameraPadding),
        )
    }
    true
} else {
    false
}

/**
 * Works on the raw GoogleMap from MapEffect rather than on the camera state, and silently ignores
 * null bounds.
 */
private fun GoogleMap.moveCameraToBounds(cameraAnimationBounds: LatLngBounds?, @Px cameraPadding: Int) {
    if (cameraAnimationBounds != null) {
        animateCamera(CameraUpdateFactory.newLatLngBounds(cameraAnimationBounds, cameraPadding))
    }
}

@Composable
fun RiderMarkers(markers: ImmutableList<RiderMapMarker>) {
    // A fresh MarkerState is built from each position, and each icon lambda is invoked, on every
    // recomposition.
    markers.forEach { marker ->
        Marker(
            state = MarkerState(marker.position),
            title = marker.title,
            snippet = marker.snippet,
            icon = marker.icon(),
            zIndex = marker.pin.sortIndex.toFloat(),
        )
    }
}

@Composable
fun RiderPolylines(polylines: ImmutableList<RiderMapPolyline>) {
    // Polylines with no points are skipped rather than drawn as empty lines.
    polylines.forEach { it ->
        if (it.points.isNotEmpty()) {
            // The tag is the hash of the points list, so lines with equal points get equal tags;
            // the width is a fixed 9 pixels.
            Polyline(
                points = it.points,
                color = if (it.isLightColor) {
                    MapColors.polylineLight
                } else {
                    MapColors.polyline
                },
                startCap = it.startCap,
                endCap = it.endCap,
                tag = it.points.hashCode(),
                width = 9f,
            )
        }
    }
}

@Composable
fun RiderPolygons(polygons: ImmutableList<RiderMapZoneDemandPolygon>) {
    // The stroke is transparent, so only each zone's own fill color shows.
    polygons.forEach { zone ->
        Polygon(
            points = zone.data,
            fillColor = zone.color(),
            strokeColor = Color.Transparent,
        )
    }
}
