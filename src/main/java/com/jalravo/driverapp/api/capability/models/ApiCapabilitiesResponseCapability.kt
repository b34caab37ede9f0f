/*
 * Holds the required enqueued_at string that comes back in a capabilities response.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCapabilitiesResponseCapability(
    @Json(name = "enqueued_at")
    val enqueuedAt: String
)
