/*
 * Holds a pickup arrival report: an optional rider position and two optional arrival flags, all
 * null by default and mapped to snake_case JSON keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArriveRiderPickupV5(
    @Json(name = "rider_position") val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null,
    @Json(name = "arrived_geo_fence") val arrivedGeoFence: Boolean? = null,
    @Json(name = "swiped_arrived_at_restaurant_manually") val
    swipedArrivedAtRestaurantManually: Boolean? = null
)
