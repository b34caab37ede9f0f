/*
 * Holds a denominations format (separator, fractional digits, optional sign) read from sync JSON;
 * only `sign` has a default.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCollectCashDataDenominationsFormatterV5(
    @Json(name = "separator") val separator: String?,

    /** Number of fractional digits. */
    @Json(name = "fractional_digits") val fractionalDigits: Int?,

    @Json(name = "sign") val sign: ApiMoneyClientFormatterSignV5? = null)
