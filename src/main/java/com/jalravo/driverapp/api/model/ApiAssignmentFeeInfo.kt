package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

/**
 * This class uses fields named the same as the API response.
 */
@JsonClass(generateAdapter = true)
data class ApiAssignmentFeeInfo(
    val title: String?,
    val message: String?
)
