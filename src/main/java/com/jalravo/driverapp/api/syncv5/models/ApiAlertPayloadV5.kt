package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class defines alert payload info.
 *
 * @param eventName The name of the event that triggered an alert.
 * @param resourceDrnId DRN id of the resource.
 * @param title Title of the alert.
 * @param message Message of the alert.
 * @param confirmationText Confirmation text of the alert.
 */
@JsonClass(generateAdapter = true)
data class ApiAlertPayloadV5(
  @Json(name = "event_name")
  val eventName: EventName,
  @Json(name = "resource_drn_id")
  val resourceDrnId: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "message")
  val message: String,
  @Json(name = "confirmation_text")
  val confirmationText: String
) {
  /**
   * The name of the event that triggered an alert.
   */
  enum class EventName(
    val value: String
  ) {
    @Json(name = "unassigned")
    Unassigned("unassigned"),
    @Json(name = "unassigned_from_pickup")
    UnassignedFromPickup("unassigned_from_pickup"),
    @Json(name = "unassigned_from_delivery")
    UnassignedFromDelivery("unassigned_from_delivery"),
    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
