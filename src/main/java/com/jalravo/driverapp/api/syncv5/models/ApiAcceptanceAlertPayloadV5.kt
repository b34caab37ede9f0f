/*
 * Declares the payload of an acceptance alert: an event name and four required text fields, each
 * mapped to a snake_case JSON key. Each EventName constant carries its wire string in value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAcceptanceAlertPayloadV5(
  @Json(name = "event_name")
  val eventName: EventName,
  @Json(name = "title")
  val title: String,
  @Json(name = "message")
  val message: String,
  @Json(name = "accept_text")
  val acceptText: String,
  @Json(name = "reject_text")
  val rejectText: String,
) {
  enum class EventName(
    val `value`: String,
  ) {
    @Json(name = "unresponsive")
    Unresponsive("unresponsive"),
    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
