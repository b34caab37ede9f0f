/*
 * Footer section of a tax response, holding one required title string.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiBelmeMexResponseFooterTax(
  @Json(name = "title") val title: String
)
