/*
 * Holds the same three fields as plain nullable strings, with data-class equality and copy.
 */
package com.jalravo.driverapp.model

data class DailySummaryV2(
    val total: String?,
    val delivered: String?,
    val rejected: String?
)
