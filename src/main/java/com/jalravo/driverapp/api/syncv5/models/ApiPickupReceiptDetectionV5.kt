/*
 * Holds the pickup receipt detection flags: enabled is required, and the other two default to null
 * when absent from the JSON.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickupReceiptDetectionV5(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "handle_ios_camera_input_crash")
    val handleIosCameraInputCrash: Boolean? = null,
    @Json(name = "ios_camera_input_crash_logging")
    val iosCameraInputCrashLogging: Boolean? = null
)
