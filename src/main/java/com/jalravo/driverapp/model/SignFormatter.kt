/*
 * Describes a currency sign: its text, the number of spaces between sign and amount, and its
 * position. The annotation selects a dedicated Moshi adapter.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignFormatter(
    val value: String,
    val spacesToAmount: Int,
    val position: SignFormatterPosition,
)
