/*
 * Socket base settings: two URLs plus telemetry and sync intervals counted in seconds.
 */
package com.jalravo.driverapp.api.model

internal class ApiConfigSocketBase(
  val url: String?,
  val telemetry_frequency_seconds: Int?,
  val sync_frequency_seconds: Int?,
  val track_url: String?
)
