/*
 * Carries an optional note and code, both null by default, under JSON keys "note" and "code".
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompleteRiderDeliveryLeaveOrderV5(
    @Json(name = "note") val note: String? = null,
    @Json(name = "code") val code: String? = null
)
