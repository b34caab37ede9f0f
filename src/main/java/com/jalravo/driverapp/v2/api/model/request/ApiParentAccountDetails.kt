/*
 * Both name fields are nullable, so either may be absent or null in the JSON.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParentAccountDetails(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
)
