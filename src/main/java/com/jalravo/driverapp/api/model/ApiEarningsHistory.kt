/*
 * Models one page of earnings history line items with nullable neighbouring page numbers, a total
 * page count and optional "references" metadata.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsHistory(
    val line_items: List<ApiEarningsHistoryItem>,
    val prev_page: Int?,
    val next_page: Int?,
    val total_pages: Int,
    @com.google.gson.annotations.SerializedName("references") val metaData: List<ApiEarningsMetaData>?
)
