/*
 * Holds one planner contract: a zone, a slot with its id and optional slotDrnId, start and end
 * times, a duration in seconds, and its surges.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.Surge
import java.time.ZonedDateTime

data class Contract(
    val zone: String,
    val start: ZonedDateTime,
    val slotId: Long,
    val slotDrnId: String?,
    val end: ZonedDateTime,
    val durationInSeconds: Long,
    val surges: List<Surge>
)
