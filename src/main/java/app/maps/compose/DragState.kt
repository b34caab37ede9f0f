package app.maps.compose

/** The stage of a marker drag that MarkerState last heard of. */
enum class DragState {
    START,
    DRAG,
    END,
}
