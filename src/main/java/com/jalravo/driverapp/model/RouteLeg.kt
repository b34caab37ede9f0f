/*
 * A route leg whose distance is in whole metres and whose points are kept as one string.
 */
package com.jalravo.driverapp.model

import com.google.android.gms.maps.model.LatLng

data class RouteLeg(
    val start: LatLng,
    val points: String,
    val distanceMetres: Int,
    val duration: RouteLegDuration
)
