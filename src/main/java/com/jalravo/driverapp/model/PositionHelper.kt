/*
 * Contract for measuring the distance between two Position values.
 */
package com.jalravo.driverapp.model

interface PositionHelper {
    fun computeDistanceBetween(from: Position, to: Position): Double
}
