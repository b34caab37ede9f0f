/*
 * Holds the display values for one workday tab, including its active flag.
 */
package com.jalravo.driverapp.planner.view

data class WorkdayViewModel(
    val tabTitle: String,
    val dayNumber: String,
    val dayName: String,
    val active: Boolean,
)
