/*
 * Holds an order action's payload: an amount with currency code and formatters, denominations, and
 * challenge, confirmation and attempt-limit fields.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

class ApiOrderActionData(
        val amount: Double?,
        @SerializedName("currency_code") val currencyCode: String?,
        @SerializedName("denominations") val denominations: DoubleArray?,
        @SerializedName("denominations_formatter") val denominationFormatter: ApiCurrencyFormatter?,
        @SerializedName("amount_formatter") val amountFormatter: ApiCurrencyFormatter?,
        @SerializedName("challenge_age") val challengeAge: Int?,
        @SerializedName("confirmed") val confirmed: Boolean?,
        @SerializedName("max_number_attempts_reached") val maxNumberAttemptsReached: Boolean?
)
