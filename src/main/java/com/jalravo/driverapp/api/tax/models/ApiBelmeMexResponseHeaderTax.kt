/*
 * Header section of a tax response; its title may be null or missing entirely.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiBelmeMexResponseHeaderTax(
  @Json(name = "title") val title: String? = null
)
