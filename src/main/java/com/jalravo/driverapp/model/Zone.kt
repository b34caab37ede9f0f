/*
 * Base zone data with all fields read-only, and open so that WorkingZone can extend it.
 */
package com.jalravo.driverapp.model

open class Zone(
    val id: Long,
    val code: String,
    val name: String,
    val location: WorkingZoneLocation,
    val timezone: String,
    val radius: Double,
    val drnId: String?,
    val clusterDrnId: String?
)
