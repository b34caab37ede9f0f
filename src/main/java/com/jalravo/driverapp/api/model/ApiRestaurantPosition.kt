/*
 * A latitude and longitude pair that Moshi maps with a generated adapter.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRestaurantPosition(
    val latitude: Double,
    val longitude: Double
)
