/*
 * Nullable value and label strings, read from JSON keys of the same names.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAcceptanceRateStatistics(
    val value: String?,
    val label: String?
)
