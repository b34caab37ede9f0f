/*
 * Holds one bookable time slot with its zone, availability flags, surges, an optional contract and
 * a builder for tracking data; contract is the only var property, so it can be reassigned after
 * construction.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.Surge
import java.time.ZonedDateTime

data class Slot(val id: Long,
                val drnId: String?,
                val start: ZonedDateTime,
                val durationInSeconds: Long,
                val end: ZonedDateTime,
                val capped: Boolean,
                val notified: Boolean,
                val zone: String,
                val available: Boolean,
                var contract: Contract?,
                val surges: List<Surge>,
                val slotTrackingData: SlotTrackingData.Builder)
