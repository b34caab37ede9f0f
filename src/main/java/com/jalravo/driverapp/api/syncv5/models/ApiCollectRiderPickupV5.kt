/*
 * Holds an optional position object and an optional check-in object, each null when its key is
 * absent from the JSON.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCollectRiderPickupV5(
    @Json(name = "rider_position")
    val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null,
    @Json(name = "rider_check_in")
    val riderCheckIn: ApiCollectRiderPickupRiderCheckInV5? = null
)
