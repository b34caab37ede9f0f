/*
 * Describes the currency sign for client-side money formatting: its text, the spacing before the
 * amount and its position. Every field is nullable.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMoneyClientFormatterSignV5(
    @Json(name = "value")
    val value: String?,
    @Json(name = "spaces_to_amount")
    val spacesToAmount: Int?,
    @Json(name = "position")
    val position: String?
)
