/*
 * Currency formatting settings: an optional sign, a separator string and a fractional digit count.
 * The annotation tells Moshi to use a dedicated adapter class instead of reflection.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignCurrencyFormatter(
    val sign: SignFormatter?,
    val separator: String,
    val fractionalDigits: Int,
)
