/*
 * Lists the one-shot commands that DirectionsActivity.handleUiEvent carries out: open an external
 * map, add a marker, move the camera, draw a route leg, or toggle the my-location button.
 */
package com.jalravo.driverapp.feature.directions.ui

import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng

sealed class DirectionsUiEvent {
    data class OpenDirectionsExternal(val destination: LatLng) : DirectionsUiEvent()
    data class UpdateMap(val zonePosition: LatLng) : DirectionsUiEvent()
    data class MoveCamera(val zonePosition: LatLng) : DirectionsUiEvent()
    data class AddPathOnMap(val routeLeg: RouteLeg) : DirectionsUiEvent()
    data class SetMyLocationButtonEnabled(val enabled: Boolean) : DirectionsUiEvent()
}
