/*
 * Holds verify-age data: an optional string list under "contains" and an optional integer
 * challenge_age.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVerifyAgeDataV5(
    @Json(name = "contains")
    val contains: List<String>?,
    @Json(name = "challenge_age")
    val challengeAge: Int?
)
