/*
 * One statistic entry: a nullable value string and its nullable label.
 */
package com.jalravo.driverapp.api.model

class ApiAcceptanceRateStatistics(
  val value: String?,
  val label: String?
)
