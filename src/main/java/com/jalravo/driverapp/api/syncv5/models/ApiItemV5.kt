/*
 * Models one item from the JSON payload: quantity, name and modifier strings are required, while
 * the two age fields default to null when absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiItemV5(
    @Json(name = "qty") val qty: Int,
    @Json(name = "name") val name: String,
    @Json(name = "mods") val mods: List<String>,
    @Json(name = "required_age") val requiredAge: Int? = null,
    @Json(name = "adult_item") val adultItem: Boolean? = null
)
