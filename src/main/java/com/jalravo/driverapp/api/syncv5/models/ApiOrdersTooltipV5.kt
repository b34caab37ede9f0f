/*
 * Holds a tooltip's id, title, description and appearance_delay integer, all required; Moshi
 * generates its adapter because of the @JsonClass annotation.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOrdersTooltipV5(
    @Json(name = "id")
    val id: String, 

    @Json(name = "title")
    val title: String, 

    @Json(name = "description")
    val description: String, 

    @Json(name = "appearance_delay")
    val appearanceDelay: Int, 

)
