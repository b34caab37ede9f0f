/*
 * Holds a denomination formatter's JSON fields: separator, fractional digit count and a sign
 * block, which alone defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDenominationFormatterV5(
    @Json(name = "separator") val separator: String?,
    @Json(name = "fractional_digits") val fractionalDigits: Int?,
    @Json(name = "sign") val sign: ApiDenominationFormatterSignV5? = null
)
