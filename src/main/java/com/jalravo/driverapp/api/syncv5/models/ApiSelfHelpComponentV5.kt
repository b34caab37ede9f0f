/*
 * Models one self-help component for Moshi: a required type plus title, subtitle and action title
 * that default to null when absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpComponentV5(

    @Json(name = "type")
    val type: String,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "action_title")
    val actionTitle: String? = null
)
