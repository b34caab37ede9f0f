/*
 * Describes a currency sign's text, its position and how many spaces separate it from the amount.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

class ApiCurrencySign(
        @SerializedName("value")
        val value: String?,
        @SerializedName("spaces_to_amount")
        val spacesToAmount: Int?,
        @SerializedName("position")
        val position: String?
)
