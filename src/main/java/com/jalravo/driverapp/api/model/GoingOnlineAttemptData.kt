/*
 * Holds a low-demand warning flag plus non-null demand and peak strings.
 */
package com.jalravo.driverapp.api.model

data class GoingOnlineAttemptData(
        val low_demand_warning_enabled: Boolean,
        val demand: String,
        val peak: String
)
