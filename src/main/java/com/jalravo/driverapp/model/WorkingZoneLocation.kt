/*
 * Stores a latitude and longitude pair, with value equality from the data class.
 */
package com.jalravo.driverapp.model

data class WorkingZoneLocation(
    val lat: Double,
    val lon: Double
)
