/*
 * Groups a title, a message and an ordered list of label/value statistic rows into one value.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep

@Keep
data class AcceptanceRate(
    val title: String,
    val message: String,
    val statistics: List<AcceptanceRateStatistics>
)
