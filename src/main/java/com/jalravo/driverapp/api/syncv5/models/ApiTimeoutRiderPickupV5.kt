/*
 * Holds an optional rider position; both a missing and a null JSON value leave it null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTimeoutRiderPickupV5(
    @Json(name = "rider_position") val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
)
