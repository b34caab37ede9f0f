/*
 * Describes one synced event: its kind, an identifier string and the ApiEventPayloadV5 it carries.
 * None of the three is nullable or has a default.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEventV5(
  @Json(name = "type") val type: Type,
  @Json(name = "unique_identifier") val uniqueIdentifier: String,
  @Json(name = "payload") val payload: ApiEventPayloadV5
) {
  enum class Type(val value: String) {
    @Json(name = "alert") Alert("alert"),
    @Json(name = "assignment_acceptance_modal") AssignmentAcceptanceModal("assignment_acceptance_modal"),
    @Json(name = "acceptance_alert") AcceptanceAlert("acceptance_alert"),
    @Json(name = "update_state") UpdateState("update_state"),
    @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi("unknown_default_open_api")
  }
}
