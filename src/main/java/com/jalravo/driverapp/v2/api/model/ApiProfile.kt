/*
 * Profile wrapper whose single nullable field holds personal details under the personal_details
 * key.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProfile(
     @Json(name = "personal_details") val personalDetails: ApiPersonalDetails?,
)
