/*
 * Holds three string-resource sets for planner duration text: an offline booking already started,
 * an offline booking later today, and an online booking in progress. Each set has minute, hour and
 * hour-minute forms. PlannerStateMapper passes one set to its duration formatter, which picks the
 * form.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.home.R

object PlannerStrings {

    private val offlineStarted = DurationStringIds(
        R.string.home_screen_drawer_planner_offline_booking_started_min,
        R.string.home_screen_drawer_planner_offline_booking_started_hour,
        R.string.home_screen_drawer_planner_offline_booking_started_hour_min
    )

    private val offlineLater = DurationStringIds(
        R.string.home_screen_drawer_planner_offline_booking_later_min,
        R.string.home_screen_drawer_planner_offline_booking_later_hour,
        R.string.home_screen_drawer_planner_offline_booking_later_hour_min)

    private val onlineStarted = DurationStringIds(
        R.string.home_screen_drawer_planner_online_booking_started_min,
        R.string.home_screen_drawer_planner_online_booking_started_hour,
        R.string.home_screen_drawer_planner_online_booking_started_hour_min
    )

    val offlineLaterStrings get() = offlineLater
    val offlineStartedStrings get() = offlineStarted
    val onlineStartedStrings get() = onlineStarted
}
