/*
 * Data class with a nullable type string and a nullable list of coordinate doubles.
 */
package com.jalravo.driverapp.api.model

internal data class ApiGeometryCenter(
        val type: String?,
        val coordinates: List<Double>?
)
