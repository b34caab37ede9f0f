/*
 * Holds one earnings total: an amount, optional seconds worked and count.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsSummaryTotalItem(
        val amount: Double,
        val seconds_worked: Double?,
        val count: Int?
)
