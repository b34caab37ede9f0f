package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ApiHomeInfoZoneSurge(
  public val timezone: String?,
  public val title: String?,
  public val starts_at: String?,
  public val ends_at: String?,
)
