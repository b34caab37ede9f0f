/*
 * Wraps workdays with optional release info and adds helpers to replace a slot by id, check
 * booking by zone match, and label surges relative to a slot.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.Surge
import java.time.ZonedDateTime

data class Workdays(
        val days: List<Workday>,
        val slotRelease: SlotRelease?
)

fun Workday.editSlot(slot: Slot) = copy(slots = slots.map { if (it.id == slot.id) slot else it })

fun isSlotBooked(contract: Contract?, zone: String) = contract != null && contract.zone == zone

fun Slot.isBooked(): Boolean = isSlotBooked(contract, zone)

val Slot.isBookedInAnotherZone get() = contract?.let { it.zone != zone } ?: false

fun Surge.formatBasedOnSlot(startDateTime: ZonedDateTime?, endDateTime: ZonedDateTime?) = StringBuilder().apply {
    // The time range prefix is added only when the surge's start or end differs from the slot's,
    // so a surge matching the slot exactly yields just its text.
    if (start != startDateTime || end != endDateTime) {
        append(startDisplay).append(" - ").append(endDisplay).append(": ")
    }
    append(text)
}.toString()

fun Surge.formatBasedOnSlot(slot: Slot) = formatBasedOnSlot(slot.start, slot.end)
