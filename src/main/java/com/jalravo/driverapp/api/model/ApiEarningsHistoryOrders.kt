/*
 * Wraps the order count reported in the history summary totals.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsHistoryOrders(
    val count: Int
)
