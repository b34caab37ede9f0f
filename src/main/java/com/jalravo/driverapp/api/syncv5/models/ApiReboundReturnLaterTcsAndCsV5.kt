/*
 * Holds the return-later terms text: a title and its content, both required non-null strings.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReboundReturnLaterTcsAndCsV5(
  @Json(name = "title")
  public val title: String,
  @Json(name = "content")
  public val content: String
)
