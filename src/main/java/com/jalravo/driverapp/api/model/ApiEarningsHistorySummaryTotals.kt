/*
 * Carries the orders object nested in a history day's summary totals.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsHistorySummaryTotals(
    val orders: ApiEarningsHistoryOrders
)
