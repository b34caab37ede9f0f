/*
 * Models the request body for each pickup action, with one subclass per action, each carrying the
 * device location that is serialized under the rider_position key. Each subclass overrides
 * location so that the @Json rename applies to its own constructor parameter. Each subclass is
 * read and written by its own adapter class.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, every pickup request type is declared here, so a when over them can
 * be exhaustive.
 */
sealed class ApiPickupRequest(open val location: DeviceLocation?) {

  @JsonClass(generateAdapter = true)
  class Accept(
    @Json(name = "rider_position") override val location: DeviceLocation?
  ) : ApiPickupRequest(location)

  @JsonClass(generateAdapter = true)
  class Arrive(
    @Json(name = "rider_position") override val location: DeviceLocation?,
    val arrived_geo_fence: Boolean,
    val swiped_arrived_at_restaurant_manually: Boolean
  ) : ApiPickupRequest(location)

  @JsonClass(generateAdapter = true)
  class Unassign(
    @Json(name = "rider_position") override val location: DeviceLocation?,
    val reason_code: String? = null
  ) : ApiPickupRequest(location)

  @JsonClass(generateAdapter = true)
  class Collect(
    @Json(name = "rider_position") override val location: DeviceLocation?,
    @Json(name = "rider_check_in") val nfcPayload: AlnoVelModelApi?
  ) : ApiPickupRequest(location)

  @JsonClass(generateAdapter = true)
  class Timeout(
    @Json(name = "rider_position") override val location: DeviceLocation?
  ) : ApiPickupRequest(location)

  @JsonClass(generateAdapter = true)
  class Confirm(
    @Json(name = "rider_position") override val location: DeviceLocation?
  ) : ApiPickupRequest(location)
}
