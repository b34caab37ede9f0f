/*
 * Holds a type string and a coordinate list, both optional.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGeometryCenter(
    val type: String?,
    val coordinates: List<Double>?
)
