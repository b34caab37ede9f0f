package app.geofence

import android.location.Location
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.google.android.gms.maps.model.LatLng

/**
 * Always 20f, whatever the receiver's own accuracy.
 */
fun Location.minAccuracy() = 20f

/**
 * Map Android [Location] to Google Maps API [LatLng]
 */
fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * Map backend [WorkingZoneLocation] to Google Maps [LatLng]
 */
fun WorkingZoneLocation.toLatLng() = LatLng(lat, lon)

/**
 * Map backend [WorkingZoneLocation] to [Position]
 */
fun WorkingZoneLocation.toPosition(): Position = Position(lat, lon)
