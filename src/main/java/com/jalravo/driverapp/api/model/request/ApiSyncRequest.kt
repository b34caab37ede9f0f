/*
 * Sync request body; every location-derived field is computed once at construction and is null
 * when location is null.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSyncRequest(
  val location: DeviceLocation?,
  val device_battery: Int
) {
  /**
   * Longitude precedes latitude: lon 1.0, lat 2.0 gives [1.0, 2.0].
   */
  val driver_position: DoubleArray? = location?.let { doubleArrayOf(it.longitude, it.latitude) }

  val coarse: Float? = location?.bearing

  val gps_accuracy: Float? = location?.accuracy

  val altitude: Double? = location?.altitude

  val speed: Float? = location?.speed

  // Location time in seconds
  val location_time: Long? = location?.time?.div(1000)
}
