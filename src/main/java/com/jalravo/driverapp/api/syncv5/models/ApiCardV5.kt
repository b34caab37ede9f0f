/*
 * Holds a card's id and version, which cannot be null, and a write key that may be null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCardV5(
    @Json(name = "card_id") val cardId: String,
    @Json(name = "card_version") val cardVersion: String,
    @Json(name = "write_key") val writeKey: String?,
)
