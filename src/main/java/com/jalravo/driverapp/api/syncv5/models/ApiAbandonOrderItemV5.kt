/*
 * Immutable Moshi model of one abandon-order entry, with eight required properties, so JSON that
 * omits or nulls any of them fails to parse.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAbandonOrderItemV5(
    @Json(name = "type") val type: String,
    @Json(name = "path") val path: String,
    @Json(name = "title") val title: String,
    @Json(name = "header") val header: String,
    @Json(name = "bullets") val bullets: List<String>,
    @Json(name = "footer") val footer: List<String>,
    @Json(name = "action_title") val actionTitle: String,
    @Json(name = "warning") val warning: String
)
