/*
 * Holds a zone's surge timing as four optional strings, with snake_case JSON keys for the start
 * and end.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ApiHomeInfoZoneSurge(
  public val timezone: String?,
  public val title: String?,
  @Json(name = "starts_at") public val startsAt: String?,
  @Json(name = "ends_at") public val endsAt: String?,
)
