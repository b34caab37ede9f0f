/*
 * Top-level modal message made of a type tag, a unique_identifier string and a nested payload, all
 * three required.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssignmentAcceptanceModalV5(
  @Json(name = "type") val type: Type,
  @Json(name = "unique_identifier") val uniqueIdentifier: String,
  @Json(name = "payload") val payload: ApiAssignmentAcceptanceModalPayloadV5,
) {
  @JsonClass(generateAdapter = false)
  enum class Type(val value: String) {
    @Json(name = "assignment_acceptance_modal") AssignmentAcceptanceModal("assignment_acceptance_modal"),
    @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
