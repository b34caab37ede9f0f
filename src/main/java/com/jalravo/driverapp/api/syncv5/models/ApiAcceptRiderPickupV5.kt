/*
 * Wraps an optional rider position under the JSON key "rider_position", which defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAcceptRiderPickupV5(
  @Json(name = "rider_position")
  val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null,
)
