/*
 * Models a whole-unassignment event that has a required event name, plus an optional title,
 * message and confirmation text that default to null when the JSON leaves them out.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWholeUnassignmentV5(
  @Json(name = "event_name")
  val eventName: EventName,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "confirmation_text")
  val confirmationText: String? = null
) {
  enum class EventName(val value: String) {
    @Json(name = "unassigned")
    Unassigned("unassigned"),

    @Json(name = "unassigned_from_pickup")
    UnassignedFromPickup("unassigned_from_pickup"),

    @Json(name = "unassigned_from_delivery")
    UnassignedFromDelivery("unassigned_from_delivery"),

    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api");
  }
}
