/*
 * Describes how to format currency: a sign, a separator and a fractional digit count, all
 * nullable.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

class ApiCurrencyFormatter(
        @SerializedName("sign")
        val sign: ApiCurrencySign?,
        @SerializedName("separator")
        val separator: String?,
        @SerializedName("fractional_digits")
        val fractionalDigits: Int?
)
