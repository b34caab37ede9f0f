/*
 * Models a global self-help component for Moshi: type, path and action title are non-null,
 * subtitle is nullable without a default, and warning defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpGlobalComponentV5(

    @Json(name = "type")
    val type: String,

    @Json(name = "path")
    val path: String,

    @Json(name = "subtitle")
    val subtitle: String?,

    @Json(name = "action_title")
    val actionTitle: String,

    @Json(name = "warning")
    val warning: String? = null

)
