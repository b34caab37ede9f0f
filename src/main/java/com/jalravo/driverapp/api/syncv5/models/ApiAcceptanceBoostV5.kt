package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The description and rejection action linked to an acceptance boost.
 * @param description description text
 * @param rejection rejection model
 */
@JsonClass(generateAdapter = true)
data class ApiAcceptanceBoostV5(
  @Json(name = "description")
  val description: String,
  @Json(name = "rejection")
  val rejection: ApiAssignmentAcceptanceBoostRejectionV5
)
