/*
 * Holds a food-ready estimate with two required strings: a type and an estimated ready time.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFoodReadyEstimateV5(
    @Json(name = "type")
    val type: String,
    @Json(name = "estimated_ready_time")
    val estimatedReadyTime: String,
)
