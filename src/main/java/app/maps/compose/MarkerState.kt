package app.maps.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

@Stable
public class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    /**
     * Only the position is saved; dragging, drag state and the marker association are not
     * restored.
     */
    internal companion object {
        /** The default [Saver] implementation for [MarkerState]. */
        val Saver: Saver<MarkerState, LatLng> =
                Saver(
                        save = { it.position },
                        restore = { MarkerState(it) }
                )
    }

    private val _position = mutableStateOf(position)
    public var position: LatLng
        get() = _position.value
        set(value) {
            _position.value = value
        }

    private val _isDragging = mutableStateOf(false)
    internal fun setDragging(value: Boolean) {
        _isDragging.value = value
    }

    /**
     * A new state starts at DragState.END before any drag is reported.
     */
    private val _dragEnd = mutableStateOf(DragState.END)
    internal fun setDragState(dragState: DragState) {
        _dragEnd.value = dragState
    }

    private val _marker: MutableState<Marker?> = mutableStateOf(null)
    /**
     * Associates this [MarkerState] instance with a marker, or clears the association when
     * [marker] is null.
     *
     * A [MarkerState] may only be associated with one marker at a time.
     *
     * @throws IllegalStateException If a marker is already associated with this [MarkerState]
     * and [marker] is not null.
     */
    public fun setMarker(marker: Marker?) {
        // Clearing an already empty association does nothing.
        if (_marker.value == null && marker == null) return
        // Replacing one marker with another directly throws; clear it with null first.
        if (_marker.value != null && marker != null) {
            throw IllegalStateException(
                    "MarkerState may only be associated with one Marker at a time."
            )
        }
        _marker.value = marker
    }
}
