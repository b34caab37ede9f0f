/*
 * Holds a minimum and a maximum amount as two plain doubles.
 */
package com.jalravo.driverapp.api.model

data class AmountRange(
    val min: Double,
    val max: Double
)
