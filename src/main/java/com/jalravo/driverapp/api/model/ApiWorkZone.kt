/*
 * Describes a work zone read from JSON. Code and name are required. Every other field is nullable,
 * and all of them except recommended default to null when absent.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWorkZone(
    val id: Long? = null,
    val code: String,
    val name: String,
    val recommended: Boolean?,
    val current: ApiZoneStatus? = null,
    val distance: Long? = null,
    val location: ApiZoneLocation? = null,
    val timezone: String? = null,
    val max_distance_online_m: Double? = null,
    val boundaries: List<List<List<Double>>>? = null,
    val restaurants: List<ApiRestaurantPosition>? = null,
    val drn_id: String? = null,
    val cluster_drn_id: String? = null
)
