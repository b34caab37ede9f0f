package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonClass

/**
 * Both names may be null or absent in JSON without failing parsing.
 */
@JsonClass(generateAdapter = true)
data class ApiParentAccountDetails(
    val first_name: String?,
    val last_name: String?,
)
