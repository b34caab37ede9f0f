package com.jalravo.driverapp.api.model

import com.google.gson.u.c_2

/**
 * Only amount lacks an annotation; each other property is annotated with the snake_case spelling
 * of its name, and every field is nullable.
 */
class ApiOrderActionData(
        val amount: Double?,
        @c_2("currency_code") val currencyCode: String?,
        @c_2("denominations") val denominations: DoubleArray?,
        @c_2("denominations_formatter") val denominationFormatter: ApiCurrencyFormatter?,
        @c_2("amount_formatter") val amountFormatter: ApiCurrencyFormatter?,
        @c_2("challenge_age") val challengeAge: Int?,
        @c_2("confirmed") val confirmed: Boolean?,
        @c_2("max_number_attempts_reached") val maxNumberAttemptsReached: Boolean?
)
