/*
 * Receives planner taps: the stats card being opened, or a day chosen by header index with an
 * optional zone.
 */
package com.jalravo.driverapp.planner.view

interface PlannerCallback {

    fun onStatsOpened()

    fun onDaySelected(dayIndex: Int, zone: String?)
}
