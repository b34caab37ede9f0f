/*
 * Holds one required link, read from the JSON key "fountain_link".
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubstituteWork(
  @Json(name = "fountain_link") val url: String
)
