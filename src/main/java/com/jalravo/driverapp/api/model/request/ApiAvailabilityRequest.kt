/*
 * Builds a driver availability request from an optional location and a device-info provider,
 * copying their values into flat fields through default arguments that callers may override. When
 * the location is null, every field derived from it defaults to null.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import app.util.DeviceInfo2

/**
 * location and appInfoProvider are plain parameters, so they are read only while defaults are
 * computed. location_time truncates milliseconds, so 1500 becomes 1. driver_position puts
 * longitude before latitude.
 */
class ApiAvailabilityRequest(
    location: DeviceLocation?,
    appInfoProvider: DeviceInfo2,
    val device_battery: Int,
    val availability: String,
    val zone_code: String?,
    val user_triggered: Boolean? = false,
    val altitude: Double? = location?.altitude,
    val speed: Float? = location?.speed,
    // Location time in seconds
    val location_time: Long? = location?.time?.div(1000),
    val driver_position: DoubleArray? = location?.let { doubleArrayOf(it.longitude, it.latitude) },
    val gps_accuracy: Float? = location?.accuracy,
    val app_build: String = appInfoProvider.screenWidth.toString(),
    val app_variant: String = appInfoProvider.networkType,
    val app_version: String = appInfoProvider.brand,
    val device_platform: String = DRIVEROO_ANDROID,
    val suspicious_packages: Boolean? = false
)

/**
 * Default for device_platform; ApiDeviceRequest repeats this text as a literal.
 */
const val DRIVEROO_ANDROID = "DRIVEROO_ANDROID"
