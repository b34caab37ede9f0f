/*
 * Groups home screen info: whether to show demand, the current zone, nearby zones, boundary
 * coordinates and restaurant positions, all nullable.
 */
package com.jalravo.driverapp.api.model

import com.jalravo.driverapp.v2.api.model.ApiHomeInfoRestaurantPosition

class ApiHomeInfo(
    val show_demand: Boolean?,
    val zone: ApiHomeInfoZone?,
    val nearby_zones: List<ApiHomeInfoZone>? = null,
    val boundaries: List<List<List<Double>>>? = null,
    val restaurants: List<ApiHomeInfoRestaurantPosition>? = null
)
