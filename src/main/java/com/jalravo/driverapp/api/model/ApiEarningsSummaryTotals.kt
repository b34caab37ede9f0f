/*
 * Groups earnings totals by category; each category may be null except adjustments, which is a
 * non-null list of adjustment entries.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsSummaryTotals(
        val orders: ApiEarningsSummaryTotalItem?,
        val sessions_worked: ApiEarningsSummaryTotalItem?,
        val tips: ApiEarningsSummaryTotalItem?,
        val surges: ApiEarningsSummaryTotalItem?,
        val guarantees: ApiEarningsSummaryTotalItem?,
        val petrol: ApiEarningsSummaryTotalItem?,
        val adjustments: List<ApiEarningsSummaryTotalAdjustment>,
        val rewards: ApiEarningsSummaryTotalItem?,
        val cash_payment: ApiEarningsSummaryTotalItem?
)
