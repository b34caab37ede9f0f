/*
 * Holds one statistic row that pairs a label with its value, both kept as text.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep

@Keep
data class AcceptanceRateStatistics(val label: String, val value: String)
