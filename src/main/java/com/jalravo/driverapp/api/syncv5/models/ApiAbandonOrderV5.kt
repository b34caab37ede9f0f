/*
 * Immutable Moshi model of an abandon-order prompt whose five string fields are all required, so a
 * missing or null field fails to parse.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAbandonOrderV5(
    @Json(name = "type") val type: String,
    @Json(name = "path") val path: String,
    @Json(name = "action_title") val actionTitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "warning") val warning: String
)
