/*
 * A day's release slot: read-only with a release day, or editable with a release time as well.
 */
package com.jalravo.driverapp.planner.view

import java.time.LocalDate

sealed class ReleaseSlotModel {
    data class ReadOnly(val day: LocalDate, val releaseDay: String) : ReleaseSlotModel()
    data class Editable(val day: LocalDate, val releaseDay: String, val releaseTime: String) : ReleaseSlotModel()
}
