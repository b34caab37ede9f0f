package app.maps.compose

import com.google.android.gms.maps.model.MapStyleOptions

/** The map's layers and style that a map composable shows. */
data class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
)
