/*
 * Nullable title and message plus a nullable list of value-and-label statistic entries.
 */
package com.jalravo.driverapp.api.model

internal class ApiAcceptanceRate(
  val title: String?,
  val message: String?,
  val statistics: List<ApiAcceptanceRateStatistics>?
)
