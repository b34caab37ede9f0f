/*
 * Pairs a cluster's geometry, kept as a raw JSONObject, with its nullable list of zones.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class ApiClusterGeometry(
    val geometry: JSONObject?,
    val zones: List<ApiGeometryClusterZone>?
)
