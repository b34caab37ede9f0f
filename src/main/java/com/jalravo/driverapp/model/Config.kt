/*
 * Immutable driver settings: separate arrival and tracking geofence radii, plus stop-grouping
 * distance, all whole meters.
 */
package com.jalravo.driverapp.model

/**
 * Location mocking defaults to forbidden and socket to null; zone and vehicle type are nullable
 * but must be passed.
 */
class Config(
    val countryCode: String,
    val arrivedAtRestGeofenceRadiusMeters: Int,
    val arrivedAtCustGeofenceRadiusMeters: Int,
    val trackRestGeofenceRadiusMeters: Int,
    val trackCustGeofenceRadiusMeters: Int,
    val deliveryStopGroupingDistanceMetres: Int,
    val latestZone: Zone?,
    val locationMockingPermitted: Boolean = false,
    val vehicleType: VehicleType?,
    val socket: SetupSocketConfiguration? = null
)
