/*
 * Models the data object of a delivery action as eight nullable properties, each defaulting to
 * null, so any key absent from the JSON simply stays null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeliveryActionDataV5(

    @Json(name = "confirmed") val confirmed: Boolean? = null,

    @Json(name = "max_number_attempts_reached") val maxNumberAttemptsReached: Boolean? = null,

    @Json(name = "amount") val amount: Double? = null,

    @Json(name = "denominations") val denominations: List<Double>? = null,

    @Json(name = "denominations_formatter") val denominationsFormatter: ApiDenominationFormatterV5? = null,

    @Json(name = "amount_formatter") val amountFormatter: ApiDenominationFormatterV5? = null,

    @Json(name = "challenge_age") val challengeAge: Int? = null,

    @Json(name = "contains") val contains: List<String>? = null
)
