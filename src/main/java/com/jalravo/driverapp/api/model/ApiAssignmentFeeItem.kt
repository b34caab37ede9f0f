package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

/**
 * This class uses fields named the same as the API response.
 */
@JsonClass(generateAdapter = true)
data class ApiAssignmentFeeItem(
    val type: String?,
    val title: String?,
    val amount: Double?,
    val currency_code: String?,
    val currency_symbol: String?,
    val currency_decimals: Int?
)
