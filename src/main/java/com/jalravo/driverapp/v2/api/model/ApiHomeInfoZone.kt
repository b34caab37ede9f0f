/*
 * Holds one zone; code and name are required, and the other five properties default to null when
 * omitted.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiHomeInfoZone(
    val code: String,
    val name: String,
    val status: String? = null,
    val demand: String? = null,
    val location: ApiHomeInfoZoneCenter? = null,
    val polygons: List<List<List<Double>>>? = null,
    val surge: ApiHomeInfoZoneSurge? = null
)
