/*
 * Holds a title, a message and a list of statistics as one immutable value.
 */
package com.jalravo.driverapp.model

data class AcceptanceRate(
    val title: String,
    val message: String,
    val statistics: List<AcceptanceRateStatistics>
)
