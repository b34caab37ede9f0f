/*
 * Extends Zone with availability status, demand, an optional distance, surge, boundaries and
 * restaurant positions. The `drn` and `clusterDrn` arguments reach Zone as `drnId` and
 * `clusterDrnId`, and the other base values pass through unchanged.
 */
package com.jalravo.driverapp.model

class WorkingZone(
    id: Long,
    code: String,
    location: WorkingZoneLocation,
    timezone: String,
    radius: Double,
    name: String,
    drn: String? = null,
    clusterDrn: String? = null,
    val uncapped: Boolean = false,
    val status: STATUS = STATUS.AVAILABLE,
    val demand: DEMAND = DEMAND.LOW,
    val distanceKilometres: Float? = null,
    val surge: Surge? = null,
    val boundaries: ZoneBoundaries? = null,
    val restaurants: List<Position>? = null
) : Zone(
    id = id,
    code = code,
    name = name,
    location = location,
    timezone = timezone,
    radius = radius,
    drnId = drn,
    clusterDrnId = clusterDrn
) {
    /**
     * This is true only for CLOSED, so a FULL zone is not reported as closed.
     */
    val isClosed
        get() = status == STATUS.CLOSED

    val isFull
        get() = status == STATUS.FULL
}
