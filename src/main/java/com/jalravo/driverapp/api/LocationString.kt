/*
 * Formats coordinates as "latitude,longitude" using %f with Locale.ROOT, so the decimal separator
 * is always a dot and six decimals are kept.
 */
package com.jalravo.driverapp.api

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

object LocationString {
    fun from(latitude: Double, longitude: Double): String = java.lang.String.format(Locale.ROOT, "%f,%f", latitude, longitude)
    fun from(latLng: LatLng) = from(latLng.latitude, latLng.longitude)
    fun from(location: Location) = from(location.latitude, location.longitude)
}
