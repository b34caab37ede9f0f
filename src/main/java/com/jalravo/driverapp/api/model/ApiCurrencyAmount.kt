/*
 * Expresses money as integer cents, with currency code and decimal count kept alongside.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiCurrencyAmount(
        val currency_code: String?,
        val amount_cents: Int?,
        val currency_decimals: Int?
)
