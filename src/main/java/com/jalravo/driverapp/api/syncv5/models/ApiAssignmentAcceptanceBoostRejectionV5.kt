/*
 * Holds four required, non-null strings, a title, a message and two button labels, which its
 * adapter reads and writes under snake_case JSON keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssignmentAcceptanceBoostRejectionV5(
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String,
  @Json(name = "confirm_button") val confirmButton: String,
  @Json(name = "cancel_button") val cancelButton: String,
)
