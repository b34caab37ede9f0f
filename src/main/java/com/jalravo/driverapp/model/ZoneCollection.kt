/*
 * Keeps recommended zones apart from the general zone list, as two separate lists.
 */
package com.jalravo.driverapp.model

data class ZoneCollection(
    val recommendedZones: List<WorkingZone>,
    val zones: List<WorkingZone>
)
