/*
 * Holds the cash-collection payload: an amount that may be null, a list of denomination values,
 * and a formatter object for the amount and for the denominations.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only amount is nullable; the other three fields are required by the JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class ApiCollectCashDataV5(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "amount_formatter")
    val amountFormatter: ApiCollectCashDataAmountFormatterV5,
    @Json(name = "denominations")
    val denominations: List<Double>,
    @Json(name = "denominations_formatter")
    val denominationsFormatter: ApiCollectCashDataDenominationsFormatterV5,
)
