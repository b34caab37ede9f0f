/*
 * Holds a formatter sign's three JSON fields, each nullable and defaulting to null, so any may be
 * omitted.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDenominationFormatterSignV5(
    @Json(name = "value") val value: String? = null,
    @Json(name = "spaces_to_amount") val spacesToAmount: Int? = null,
    @Json(name = "position") val position: String? = null
)
