/*
 * Holds an arrival record as two required strings: a type and the raw "arrived_at" text.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTimeSinceArrivalV5(
    @Json(name = "type") val type: String,
    @Json(name = "arrived_at") val arrivedAt: String
)
