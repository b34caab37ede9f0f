package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are required and non-null; components may be empty.
 */
@JsonClass(generateAdapter = true)
data class ApiSelfHelpTopicV5(
    @Json(name = "code") val code: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "components") val components: List<ApiSelfHelpComponentV5>
)
