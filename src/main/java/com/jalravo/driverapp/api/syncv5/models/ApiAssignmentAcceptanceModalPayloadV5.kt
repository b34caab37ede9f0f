/*
 * Names which assignment acceptance modal event occurred and the resource it concerns; eventName
 * is limited to four enum constants, each tied to its wire string by @Json.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssignmentAcceptanceModalPayloadV5(
  /** Assignment acceptance modal event name */
  @Json(name = "event_name") val eventName: EventName,
  /** The DRN id for the resource */
  @Json(name = "resource_drn_id") val resourceDrnId: String,
) {
  enum class EventName(val value: String) {
    @Json(name = "queued_assignment") QueuedAssignment("queued_assignment"),
    @Json(name = "new_delivery") NewDelivery("new_delivery"),
    @Json(name = "new_pickup") NewPickup("new_pickup"),
    @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
