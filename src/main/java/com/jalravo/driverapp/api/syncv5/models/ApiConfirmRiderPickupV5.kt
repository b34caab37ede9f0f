/*
 * Wraps an optional rider position, null by default, sent under the JSON key "rider_position".
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfirmRiderPickupV5(@Json(name = "rider_position") val riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null)
