/*
 * Describes a route as its legs plus one overview polyline, both nullable.
 */
package com.jalravo.driverapp.api.model

data class RouteApi(
    val legs: List<LegApi>?,
    val overview_polyline: PolylineApi?
)
