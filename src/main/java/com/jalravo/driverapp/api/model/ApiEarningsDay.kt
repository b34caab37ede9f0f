/*
 * Groups one day's transactions with metadata read from the "references" key, while
 * current_summary and latest_invoice are nullable and can be absent from the response.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsDay(
    val transactions: List<ApiEarningsTransaction>,
    val current_summary: List<ApiEarningsCurrentSummaryTotal>? = null,
    val latest_invoice: ApiEarningsLatestInvoice? = null,
    @com.google.gson.annotations.SerializedName("references") val metaData: List<ApiEarningsMetaData>
)
