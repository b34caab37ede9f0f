/*
 * Moshi model of a rider position whose latitude and longitude are optional BigDecimal values that
 * default to null when absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ApiAcceptRiderPickupRiderPositionV5(
    @Json(name = "latitude") val latitude: BigDecimal? = null,
    @Json(name = "longitude") val longitude: BigDecimal? = null
)
