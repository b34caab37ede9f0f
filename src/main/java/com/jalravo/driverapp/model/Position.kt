/*
 * A geographic point held as a latitude and longitude pair.
 */
package com.jalravo.driverapp.model

data class Position(
    val latitude: Double,
    val longitude: Double,
)
