package com.jalravo.driverapp.planner.model

import java.time.ZonedDateTime

/**
 * The work period to consider per zone.
 */
data class ZonedWorkPeriod(
    val startDateTime: ZonedDateTime,
    var endDateTime: ZonedDateTime,
    val zoneCode: String,
    var surge: SurgeZoneWorkPeriod
)
