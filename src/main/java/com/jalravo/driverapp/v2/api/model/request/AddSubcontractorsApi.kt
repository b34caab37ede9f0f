/*
 * Describes the JSON body for adding a subcontractor: five snake_case keys, each a non-null
 * string, so a missing or null value fails on reading.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSubcontractorsApi(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "email_address") val emailAddress: String,
    @Json(name = "date_of_birth") val dateOfBirth: String,
)
