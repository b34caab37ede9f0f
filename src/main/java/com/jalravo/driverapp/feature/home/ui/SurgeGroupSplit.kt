/*
 * Groups surge groups by when they apply: now, later today, and by date after today.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.SurgeGroup
import java.time.LocalDate

public data class SurgeGroupSplit(
    val surgesNow: List<SurgeGroup>,
    val surgesLaterToday: List<SurgeGroup>,
    val surgesAfterToday: Map<LocalDate, List<SurgeGroup>>,
)
