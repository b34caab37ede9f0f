/*
 * Lists the shapes the home map can draw: a point-list or GeoJSON path, a circle given by center
 * and radius, restaurant points, or Void for nothing.
 */
package com.jalravo.driverapp.feature.home.ui

import overlay.ZoneOverlay
import com.jalravo.driverapp.home.R
import com.google.android.gms.maps.model.LatLng

sealed class MapOverlay {

    sealed class PathOverlay: MapOverlay(){
        data class PointList(
            val strokeWidth: Float = 3f,
            val strokeColor: Int = R.color.teal_100,
            val fillColor: Int = R.color.teal10,
            val data: List<LatLng>
        ): PathOverlay()

        data class GeoJson(
            val data: List<ZoneOverlay>,
        ): PathOverlay()
    }

    /**
     * Unlike PointList, Radius has no default styling, so every field must be given.
     */
    data class Radius(
        val center: LatLng,
        val radius: Double,
        val strokeWidth: Float,
        val strokeColor: Int,
        val fillColor: Int,
    ) : MapOverlay()

    data class Restaurants(
        val data: List<LatLng>,
    ): MapOverlay()

    data object Void: MapOverlay()
}
