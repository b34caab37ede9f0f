/*
 * Account deletion request body; Moshi writes dateOfBirth under the JSON key date_of_birth.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAccountDelete(
    @Json(name = "date_of_birth")
    val dateOfBirth: String
)
