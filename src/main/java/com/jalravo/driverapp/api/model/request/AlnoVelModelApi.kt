/*
 * Request body pairing a scanned tag payload, pickup and card identifiers and string timestamps
 * with the scan coordinates; each of the seven properties is required and non-null.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlnoVelModelApi(
    @Json(name = "tag_payload") val payload: String,
    @Json(name = "pickup_drn_id") val pickupDrn: String,
    @Json(name = "scan_time") val scanTime: String,
    @Json(name = "request_time") val requestTime: String,
    @Json(name = "scan_location_lat") val lat: Double,
    @Json(name = "scan_location_long") val long: Double,
    @Json(name = "card_uid") val cardUID: String
)
