/*
 * Holds client-side money formatting settings: a separator, a count of fraction digits and an
 * optional nested sign description that defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMoneyClientFormatterV5(
    @Json(name = "separator")
    val separator: String?,
    @Json(name = "fractional_digits")
    val fractionalDigits: Int?,
    @Json(name = "sign")
    val sign: ApiMoneyClientFormatterSignV5? = null
)
