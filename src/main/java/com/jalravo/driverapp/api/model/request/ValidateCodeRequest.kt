/*
 * A request body carrying one required validation code string.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeRequest(
  val validation_code: String
)
