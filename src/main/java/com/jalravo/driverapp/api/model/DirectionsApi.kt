/*
 * Directions response holding a nullable list of routes.
 */
package com.jalravo.driverapp.api.model

data class DirectionsApi(
        val routes: List<RouteApi>?
)
