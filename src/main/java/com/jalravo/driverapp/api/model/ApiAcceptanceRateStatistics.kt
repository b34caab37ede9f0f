package com.jalravo.driverapp.api.model

/**
 * value is typed as String, so no numeric parsing happens here.
 */
internal class ApiAcceptanceRateStatistics(
  val value: String?,
  val label: String?
)
