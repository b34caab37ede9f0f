/*
 * Pairs a zoned release time with an extra day count.
 */
package com.jalravo.driverapp.planner.model

import java.time.ZonedDateTime

data class SlotRelease(
    val date: ZonedDateTime,
    val extraDayCount: Int
)
