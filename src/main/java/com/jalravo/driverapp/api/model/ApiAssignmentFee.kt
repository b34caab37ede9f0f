package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

/**
 * This class uses fields named the same as the API response.
 */
@JsonClass(generateAdapter = true)
data class ApiAssignmentFee(
    val items: List<ApiAssignmentFeeItem>?,
    val info: ApiAssignmentFeeInfo?,
    val error_message: String?,
    val additional: List<ApiAssignmentFeeItem>?
)
