/*
 * Holds a rebound location's address and name; Moshi requires both as non-null JSON strings.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReboundLocationV5(
  @Json(name = "address")
  public val address: String,
  @Json(name = "name")
  public val name: String
)
