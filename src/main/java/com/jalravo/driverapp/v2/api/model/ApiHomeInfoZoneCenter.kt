/*
 * Holds optional coordinates from JSON keys geo_lat and geo_long, each null when absent.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiHomeInfoZoneCenter(
    @Json(name = "geo_lat") val geoLat: Double? = null,
    @Json(name = "geo_long") val geoLong: Double? = null
)
