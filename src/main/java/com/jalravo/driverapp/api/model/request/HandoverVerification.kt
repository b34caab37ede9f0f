/*
 * Pairs a required validation code with the list of attempts made against it.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandoverVerification(
  val validation_code: String,
  val validation_attempts: List<Attempt>
)
