/*
 * Holds the payload of a synced event: a required event name plus optional display texts and a
 * resource id, all mapped to snake_case JSON keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEventPayloadV5(
  @Json(name = "event_name") val eventName: EventName,
  @Json(name = "title") val title: String? = null,
  @Json(name = "message") val message: String? = null,
  @Json(name = "accept_text") val acceptText: String? = null,
  @Json(name = "reject_text") val rejectText: String? = null,
  @Json(name = "confirmation_text") val confirmationText: String? = null,
  @Json(name = "resource_drn_id") val resourceDrnId: String? = null,
) {
  enum class EventName(val value: String) {
    @Json(name = "queued_assignment") QueuedAssignment("queued_assignment"),
    @Json(name = "new_pickup") NewPickup("new_pickup"),
    @Json(name = "new_delivery") NewDelivery("new_delivery"),
    @Json(name = "unassigned") Unassigned("unassigned"),
    @Json(name = "unassigned_from_pickup") UnassignedFromPickup("unassigned_from_pickup"),
    @Json(name = "unassigned_from_delivery") UnassignedFromDelivery("unassigned_from_delivery"),
    @Json(name = "unresponsive") Unresponsive("unresponsive"),
    @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi("unknown_default_open_api")
  }
}
