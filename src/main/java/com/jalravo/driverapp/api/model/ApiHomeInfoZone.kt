/*
 * Describes one zone by its required code and name; status, demand, center, polygons and surge are
 * optional and default to null.
 */
package com.jalravo.driverapp.api.model

class ApiHomeInfoZone(
    val code: String,
    val name: String,
    val status: String? = null,
    val demand: String? = null,
    val location: ApiHomeInfoZoneCenter? = null,
    val polygons: List<List<List<Double>>>? = null,
    val surge: ApiHomeInfoZoneSurge? = null
)
