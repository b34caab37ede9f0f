/*
 * Network request body that pairs rider and start-zone identifiers with a list of
 * ApiTelemetryInfoRequest samples; every field is nullable.
 */
package com.jalravo.driverapp.feature.telemetry.network

import androidx.annotation.Keep

@Keep
class ApiTelemetryRequest(
  val rider_id: Long?,
  val rider_drn_id: String?,
  val start_zone: String?,
  val start_zone_id: Long?,
  val start_zone_drn_id: String?,
  val drn_market: String?,
  val telemetry: List<ApiTelemetryInfoRequest>?,
)
