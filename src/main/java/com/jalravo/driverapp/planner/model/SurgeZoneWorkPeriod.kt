/*
 * Distinguishes no work period, exactly one period with its text, or several periods.
 */
package com.jalravo.driverapp.planner.model

sealed class SurgeZoneWorkPeriod {
    object Empty : SurgeZoneWorkPeriod()
    class Single(val text: String) : SurgeZoneWorkPeriod()
    object Multiple : SurgeZoneWorkPeriod()
}
