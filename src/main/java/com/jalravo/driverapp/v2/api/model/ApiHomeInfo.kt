/*
 * Holds home-screen information read by Moshi; every property is nullable, and several default to
 * null when omitted.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * boundaries is kept as nested Double lists three levels deep, with no structure checked.
 */
@JsonClass(generateAdapter = true)
class ApiHomeInfo(
    @Json(name = "show_demand") val showDemand: Boolean?,
    @Json(name = "low_demand_warning") val lowDemandWarning: Boolean? = null,
    val zone: ApiHomeInfoZone?,
    @Json(name = "nearby_zones") val nearbyZones: List<ApiHomeInfoZone>? = null,
    val boundaries: List<List<List<Double>>>? = null,
    val restaurants: List<ApiHomeInfoRestaurantPosition>? = null,
    val cluster: ApiHomeInfoCluster? = null,
    val peak: ApiHomeInfoPeak? = null
)
