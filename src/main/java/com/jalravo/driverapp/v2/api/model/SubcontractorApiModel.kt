/*
 * Maps snake_case JSON keys to an account UUID, a first and last name, a phone number and an email
 * address; all five are nullable, so an absent or null key just gives null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubcontractorApiModel(
  @Json(name = "substitute_account_uuid") val substituteAccountUuid: String?,
  @Json(name = "first_name") val firstName: String?,
  @Json(name = "last_name") val lastName: String?,
  @Json(name = "phone_number") val phoneNumber: String?,
  @Json(name = "email_address") val emailAddress: String?
)
