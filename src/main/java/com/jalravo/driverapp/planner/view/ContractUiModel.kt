/*
 * Holds the display data for one merged contract row; the adapter runs onContractTapped only when
 * readOnly is false.
 */
package com.jalravo.driverapp.planner.view

import java.time.ZonedDateTime

class ContractUiModel(
    private val start: ZonedDateTime?,
    private val end: ZonedDateTime?,
    val startDisplay: String?,
    val endDisplay: String?,
    val zoneCode: String?,
    val durationHours: Long,
    val durationMinutes: Long,
    val containsSurge: Boolean,
    val readOnly: Boolean,
    val onContractTapped: () -> Unit,
)
