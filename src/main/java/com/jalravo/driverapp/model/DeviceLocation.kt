/*
 * Holds one position fix; Moshi generates its JSON adapter, and speed and bearing may be null.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLocation(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double,
    val accuracy: Float,
    val time: Long,
    val speed: Float?,
    val bearing: Float?
)
