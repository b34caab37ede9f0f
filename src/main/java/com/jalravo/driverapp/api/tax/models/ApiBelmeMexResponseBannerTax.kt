/*
 * Holds a banner's title, subtitle, icon and url strings, each non-nullable and mapped to the JSON
 * key of the same name.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBelmeMexResponseBannerTax(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "url") val url: String
)
