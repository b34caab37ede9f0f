/*
 * Declares an acceptance alert made of a type tag, a unique identifier string and a required
 * ApiAcceptanceAlertPayloadV5, each read from a snake_case JSON key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAcceptanceAlertV5(
  @Json(name = "type")
  val type: Type,
  @Json(name = "unique_identifier")
  val uniqueIdentifier: String,
  @Json(name = "payload")
  val payload: ApiAcceptanceAlertPayloadV5,
) {
  @JsonClass(generateAdapter = false)
  enum class Type(
    val `value`: String,
  ) {
    @Json(name = "acceptance_alert")
    AcceptanceAlert("acceptance_alert"),
    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
