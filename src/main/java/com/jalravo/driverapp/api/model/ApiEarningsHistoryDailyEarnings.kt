/*
 * Describes one dated day inside a history range, with its amount, order totals, an optional cash
 * amount read from "cash_amount" and pointers read from "references".
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsHistoryDailyEarnings(
    val date: String,
    val summary_totals: ApiEarningsHistorySummaryTotals,
    val amount: Double,
    @com.google.gson.annotations.SerializedName("cash_amount") val cashAmount: Double? = null,
    @com.google.gson.annotations.SerializedName("references") override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
