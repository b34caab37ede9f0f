/*
 * The demand level of a zone or cluster, each with its lowercase analyticsEvent text.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep

@Keep
enum class HomeInfoZoneDemand(
    val analyticsEvent: String
) {
    LOW("low"), MEDIUM("medium"), HIGH("high")
}
