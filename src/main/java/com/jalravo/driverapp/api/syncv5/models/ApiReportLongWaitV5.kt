/*
 * Holds the long-wait report payload; its four non-null fields map to the JSON keys named in each
 * @Json.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReportLongWaitV5(
    @Json(name = "type")
    val type: String,

    @Json(name = "path")
    val path: String,

    @Json(name = "action_title")
    val actionTitle: String,

    @Json(name = "bullets")
    val bullets: List<String>
)
