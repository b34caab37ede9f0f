package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents details of an alert.
 *
 * @param type Alert type
 * @param uniqueIdentifier ID that makes each alert unique.
 * @param payload Details of an alert.
 */
@JsonClass(generateAdapter = true)
data class ApiAlertV5(
  @Json(name = "type")
  val type: Type,
  @Json(name = "unique_identifier")
  val uniqueIdentifier: String,
  @Json(name = "payload")
  val payload: ApiAlertPayloadV5
) {
  /**
   * Alert type
   */
  @JsonClass(generateAdapter = false)
  enum class Type(
    val value: String
  ) {
    @Json(name = "alert")
    Alert("alert"),
    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
