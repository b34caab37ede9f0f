/*
 * Holds one validation attempt as a required code and timestamp string.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attempt(
  val code: String,
  val timestamp: String
)
