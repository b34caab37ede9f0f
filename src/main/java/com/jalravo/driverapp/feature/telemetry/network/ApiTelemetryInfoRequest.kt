/*
 * Holds one location, battery and delivery sample for the network request; @Keep stops shrinking
 * from renaming or removing the class and its snake_case properties.
 */
package com.jalravo.driverapp.feature.telemetry.network

import androidx.annotation.Keep

@Keep
class ApiTelemetryInfoRequest(
    val device_battery: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val coordinate_source: String,
    val speed: Float?,
    val altitude: Double?,
    val location_time: Long?,
    val location_time_source: String,
    val location_calculated_time: Long?,
    val delivery_status: String?,
    val coarse: Float?,
)
