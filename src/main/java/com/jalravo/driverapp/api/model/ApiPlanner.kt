/*
 * Holds nullable planner flags and a day split. The defaults apply only when the caller leaves
 * those arguments out.
 */
package com.jalravo.driverapp.api.model

class ApiPlanner(
    val work_uncapped_slots: Boolean? = false,
    val disable_pulse: Boolean? = false,
    val read_only: Boolean? = false,
    val show_statistics: Boolean? = true,
    val day_split: String? = null
)
