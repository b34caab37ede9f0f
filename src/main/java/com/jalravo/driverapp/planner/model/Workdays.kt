package com.jalravo.driverapp.planner.model

/**
 * slotRelease is nullable, and readers must handle its absence.
 */
data class Workdays(
        val days: List<Workday>,
        val slotRelease: SlotRelease?
)
