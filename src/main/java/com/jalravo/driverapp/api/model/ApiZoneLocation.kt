/*
 * Latitude and longitude pair, read and written by ApiZoneLocationJsonAdapter.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiZoneLocation(
        val geo_lat: Double,
        val geo_long: Double
)
