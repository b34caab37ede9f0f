/*
 * Groups one date's contracts, slots and surges; released defaults to true when not given.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.Surge
import java.time.LocalDate

data class Workday(
        val day: LocalDate,
        val released: Boolean = true,
        val contracts: List<Contract>,
        val slots: List<Slot>,
        val surges: List<Surge>
)
