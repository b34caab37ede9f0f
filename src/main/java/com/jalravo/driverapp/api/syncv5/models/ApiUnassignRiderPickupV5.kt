/*
 * Carries an optional reason code and rider position; each property defaults to null when its key
 * is absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUnassignRiderPickupV5(
    @Json(name = "reason_code") val reasonCode: String? = null,
    @Json(name = "rider_position") val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
)
