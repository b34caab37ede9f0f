/*
 * Model for a JSON object holding a title and a list of items; both are non-null without defaults.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReboundAcceptanceTcsAndCsV5(
    @Json(name = "title")
    val title: String,
    @Json(name = "items")
    val items: List<ApiReboundAcceptanceTcsAndCsItemV5>
)
