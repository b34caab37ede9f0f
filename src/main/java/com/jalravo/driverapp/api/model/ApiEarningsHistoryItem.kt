/*
 * Pairs a range, given as strings, with its daily earnings.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsHistoryItem(
    val range: List<String>,
    val daily_earnings: List<ApiEarningsHistoryDailyEarnings>
)
