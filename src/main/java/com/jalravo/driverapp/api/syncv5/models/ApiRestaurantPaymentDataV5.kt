/*
 * Carries a restaurant payment amount, which may be null, together with a required amount
 * formatter object.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRestaurantPaymentDataV5(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "amount_formatter")
    val amountFormatter: ApiCollectCashDataAmountFormatterV5
)
