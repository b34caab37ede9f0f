/*
 * Groups metrics with an optional header, footer and slot release; only the list is non-null.
 */
package com.jalravo.driverapp.planner.model

data class Metrics(
    val header: String?,
    val footer: String?,
    val slotRelease: SlotRelease?,
    val metrics: List<Metric>
)
