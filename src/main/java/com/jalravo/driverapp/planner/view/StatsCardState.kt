/*
 * Stats card content: Empty, or WithSlotRelease with release day and time text; the private
 * currentDate still counts in data-class equality.
 */
package com.jalravo.driverapp.planner.view

sealed class StatsCardState {
    data class Empty(private val currentDate: String) : StatsCardState()
    data class WithSlotRelease(
        private val currentDate: String,
        val releaseDay: String,
        val releaseTime: String
    ) : StatsCardState()
}
