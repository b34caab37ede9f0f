/*
 * Pairs an acceptance-rate statistic's label with its value, both as strings.
 */
package com.jalravo.driverapp.model

data class AcceptanceRateStatistics(val label: String, val value: String)
