/*
 * Defaults let a no-argument Planner allow editing, show statistics, keep pulse enabled and set no
 * day split.
 */
package com.jalravo.driverapp.model

class Planner(
    val canWorkUncappedZone: Boolean = false,
    val pulseDisabled: Boolean = false,
    val readOnly: Boolean = false,
    val showStatistics: Boolean = true,
    val daySplit: String? = null
)
