package app.maps.compose

/** The built-in map controls that a map composable shows. */
data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
)
