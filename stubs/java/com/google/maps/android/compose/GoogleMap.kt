/*
 * Stand-in for maps-compose (com.google.maps.android:maps-compose), whose POM Maven can't read here:
 * the composables and camera state that the app calls. A map renderer is not rebuilt: GoogleMap is a
 * plain placeholder surface that lays out its content, map elements draw nothing, and MapEffect
 * never runs, because no Google map is ever created.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.maps.compose.MapProperties
import app.maps.compose.MapUiSettings
import app.maps.compose.MarkerState
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

/** Where the map's camera looks; without a map, an animation leaves it where it is. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = Unit
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

private val placeholderColor = Color(0xFFE3E8D9)

@Suppress("UNUSED_PARAMETER")
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    contentPadding: PaddingValues = PaddingValues(),
    onMyLocationButtonClick: (() -> Boolean)? = null,
    content: @Composable () -> Unit = {},
) {
    Box(modifier.background(placeholderColor).padding(contentPadding)) {
        content()
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun MapEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.(GoogleMap) -> Unit) = Unit

@Suppress("UNUSED_PARAMETER")
@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
    zIndex: Float = 0f,
) = Unit

@Suppress("UNUSED_PARAMETER")
@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    startCap: Cap? = null,
    endCap: Cap? = null,
    tag: Any? = null,
    width: Float = 10f,
) = Unit

@Suppress("UNUSED_PARAMETER")
@Composable
fun Polygon(
    points: List<LatLng>,
    fillColor: Color = Color.Black,
    strokeColor: Color = Color.Black,
) = Unit
