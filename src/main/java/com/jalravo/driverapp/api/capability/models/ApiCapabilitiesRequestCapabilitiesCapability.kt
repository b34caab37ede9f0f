/*
 * Holds the optional inflight_pickup_stack flag of a capabilities request, which is null when
 * unset.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCapabilitiesRequestCapabilitiesCapability(
    @Json(name = "inflight_pickup_stack")
    val inflightPickupStack: Boolean? = null
)
