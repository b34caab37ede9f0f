/*
 * Moshi model for one JSON object; all eleven properties are non-null without defaults, so every
 * key must arrive with a non-null value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the generated adapter class by this type's name instead of reading the class by
 * reflection.
 */
@JsonClass(generateAdapter = true)

data class ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5(

    @Json(name = "type")
    val type: String,

    @Json(name = "estimated_ready_time")
    val estimatedReadyTime: String,

    @Json(name = "arrived_at")
    val arrivedAt: String,

    @Json(name = "path")
    val path: String,

    @Json(name = "action_title")
    val actionTitle: String,

    @Json(name = "bullets")
    val bullets: List<String>,

    @Json(name = "description")
    val description: String,

    @Json(name = "warning")
    val warning: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "header")
    val header: String,

    @Json(name = "footer")
    val footer: List<String>
) {

}
