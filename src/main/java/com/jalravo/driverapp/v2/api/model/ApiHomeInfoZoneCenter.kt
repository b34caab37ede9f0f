package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * Both coordinates are optional; an absent key leaves the default null.
 */
@JsonClass(generateAdapter = true)
class ApiHomeInfoZoneCenter(
    val geo_lat: Double? = null,
    val geo_long: Double? = null
)
