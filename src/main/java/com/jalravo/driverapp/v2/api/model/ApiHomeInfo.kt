package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * Parameters with defaults take them when the key is absent; show_demand and zone have no default.
 */
@JsonClass(generateAdapter = true)
class ApiHomeInfo(
    val show_demand: Boolean?,
    val low_demand_warning: Boolean? = null,
    val zone: ApiHomeInfoZone?,
    val nearby_zones: List<ApiHomeInfoZone>? = null,
    val boundaries: List<List<List<Double>>>? = null,
    val restaurants: List<ApiHomeInfoRestaurantPosition>? = null,
    val cluster: ApiHomeInfoCluster? = null,
    val peak: ApiHomeInfoPeak? = null
)
