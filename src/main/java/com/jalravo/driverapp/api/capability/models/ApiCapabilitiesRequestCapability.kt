/*
 * Wraps the capabilities flag object as the required capabilities field of a request body.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCapabilitiesRequestCapability(
    @Json(name = "capabilities")
    val capabilities: ApiCapabilitiesRequestCapabilitiesCapability
)
