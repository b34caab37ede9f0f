/*
 * Holds an optional fee title that is null when the key is absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiFeesInfoV5(
  @Json(name = "title")
  public val title: String? = null
)
