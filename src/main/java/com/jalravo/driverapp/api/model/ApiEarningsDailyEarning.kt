/*
 * Holds one daily amount and its summary totals, and Gson fills referencePointers from the
 * "references" key.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsDailyEarning(
    val amount: Double,
    val summary_totals: ApiEarningsSummaryTotals,
    @com.google.gson.annotations.SerializedName("references") override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
