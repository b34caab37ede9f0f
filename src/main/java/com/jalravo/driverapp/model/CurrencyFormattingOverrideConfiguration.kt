/*
 * Maps currency keys to SignCurrencyFormatter overrides, serialized as JSON by Moshi.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyFormattingOverrideConfiguration(
        val currencyOverrides: Map<String, SignCurrencyFormatter>
)
