/*
 * Keeps eleven optional map-object and marker callbacks, each in its own Compose mutable state,
 * and exposes each one through a read-only getter that reads that state's current value. Because
 * the getters read state objects, Compose code that reads them is told when a value changes.
 * Nothing in the class writes the states after construction, so each getter returns the value
 * passed to the constructor. Every callback defaults to null, which means no handler was supplied.
 */
package app.maps.compose

import androidx.compose.runtime.mutableStateOf
import qd.f_2
import qd.i_2
import qd.l_2
import qd.p_2
import qd.r_2

internal class MapEventListeners(
    onCircleClick: ((f_2) -> Unit)? = null,
    onGroundOverlayClick: ((i_2) -> Unit)? = null,
    onPolygonClick: ((p_2) -> Unit)? = null,
    onPolylineClick: ((r_2) -> Unit)? = null,
    onMarkerClick: ((l_2) -> Boolean)? = null,
    onInfoWindowClick: ((l_2) -> Unit)? = null,
    onInfoWindowClose: ((l_2) -> Unit)? = null,
    onInfoWindowLongClick: ((l_2) -> Unit)? = null,
    onMarkerDrag: ((l_2) -> Unit)? = null,
    onMarkerDragEnd: ((l_2) -> Unit)? = null,
    onMarkerDragStart: ((l_2) -> Unit)? = null
) : MapEventHandler {
    /**
     * Each callback has its own state, so reading one handler tracks only that handler's state.
     */
    private val onCircleClickState = mutableStateOf(onCircleClick)
    private val onGroundOverlayClickState = mutableStateOf(onGroundOverlayClick)
    private val onPolygonClickState = mutableStateOf(onPolygonClick)
    private val onPolylineClickState = mutableStateOf(onPolylineClick)
    private val onMarkerClickState = mutableStateOf(onMarkerClick)
    private val onInfoWindowClickState = mutableStateOf(onInfoWindowClick)
    private val onInfoWindowCloseState = mutableStateOf(onInfoWindowClose)
    private val onInfoWindowLongClickState = mutableStateOf(onInfoWindowLongClick)
    private val onMarkerDragState = mutableStateOf(onMarkerDrag)
    private val onMarkerDragEndState = mutableStateOf(onMarkerDragEnd)
    private val onMarkerDragStartState = mutableStateOf(onMarkerDragStart)

    /**
     * Each getter reads the state on every call rather than caching it, so null means no handler
     * was given.
     */
    val onCircleClick: ((f_2) -> Unit)?
        get() = onCircleClickState.value
    val onGroundOverlayClick: ((i_2) -> Unit)?
        get() = onGroundOverlayClickState.value
    val onPolygonClick: ((p_2) -> Unit)?
        get() = onPolygonClickState.value
    val onPolylineClick: ((r_2) -> Unit)?
        get() = onPolylineClickState.value
    /**
     * This is the only handler that returns a value: a Boolean produced for the marker click.
     */
    val onMarkerClick: ((l_2) -> Boolean)?
        get() = onMarkerClickState.value
    val onInfoWindowClick: ((l_2) -> Unit)?
        get() = onInfoWindowClickState.value
    val onInfoWindowClose: ((l_2) -> Unit)?
        get() = onInfoWindowCloseState.value
    val onInfoWindowLongClick: ((l_2) -> Unit)?
        get() = onInfoWindowLongClickState.value
    val onMarkerDrag: ((l_2) -> Unit)?
        get() = onMarkerDragState.value
    val onMarkerDragEnd: ((l_2) -> Unit)?
        get() = onMarkerDragEndState.value
    val onMarkerDragStart: ((l_2) -> Unit)?
        get() = onMarkerDragStartState.value
}
