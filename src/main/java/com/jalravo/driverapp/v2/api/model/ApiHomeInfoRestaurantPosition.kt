/*
 * Holds one position as two required, non-null Double coordinates.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiHomeInfoRestaurantPosition(
    val latitude: Double,
    val longitude: Double
)
