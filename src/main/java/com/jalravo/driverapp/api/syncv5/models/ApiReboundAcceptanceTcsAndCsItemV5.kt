/*
 * Model for a JSON object of three required strings; its generated adapter throws when any of them
 * is missing or null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReboundAcceptanceTcsAndCsItemV5(
    @Json(name = "icon")
    val icon: String,
    @Json(name = "header")
    val header: String,
    @Json(name = "description")
    val description: String
)
