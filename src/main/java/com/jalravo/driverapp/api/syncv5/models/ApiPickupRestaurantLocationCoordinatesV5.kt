/*
 * Carries a restaurant's location as two required BigDecimal coordinates, read from the JSON keys
 * latitude and longitude.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ApiPickupRestaurantLocationCoordinatesV5(
    @Json(name = "latitude")
    val latitude: BigDecimal,
    @Json(name = "longitude")
    val longitude: BigDecimal
)
