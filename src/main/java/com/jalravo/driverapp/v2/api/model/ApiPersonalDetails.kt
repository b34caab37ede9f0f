/*
 * Optional phone and email details, either of which may be null or absent in JSON.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPersonalDetails(
    val phone: String?,
    val email: String?,
)
