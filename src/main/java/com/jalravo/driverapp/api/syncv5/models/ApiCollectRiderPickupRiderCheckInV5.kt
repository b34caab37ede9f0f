/*
 * Holds the details of a rider check-in at pickup: a tag payload, a card UID, scan and request
 * times, and a scan location.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six fields default to null, so any of them may be absent. The times are kept as unparsed
 * strings, and the latitude and longitude are separate doubles.
 */
@JsonClass(generateAdapter = true)
data class ApiCollectRiderPickupRiderCheckInV5(
    @Json(name = "tag_payload")
    val tagPayload: String? = null,
    @Json(name = "scan_time")
    val scanTime: String? = null,
    @Json(name = "request_time")
    val requestTime: String? = null,
    @Json(name = "scan_location_lat")
    val scanLocationLat: Double? = null,
    @Json(name = "scan_location_lon")
    val scanLocationLon: Double? = null,
    @Json(name = "card_uid")
    val cardUid: String? = null,
)
