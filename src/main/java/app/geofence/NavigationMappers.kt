/*
 * Translates stored route preferences into the avoid options and travel mode used by direction
 * requests; CYCLING maps to BICYCLING.
 */
package app.geofence

import driver.storage.RoutePreferences

internal fun RoutePreferences.toAvoidOptions() = NavigationAvoidOptions(
    avoidFerries = isAvoidFerries,
    avoidTolls = isAvoidTolls,
    avoidMotorways = isAvoidMotorways,
)

internal fun RoutePreferences.TravelMode.toNavigationMode(): TravelMode = when (this) {
    RoutePreferences.TravelMode.DRIVING -> TravelMode.DRIVING
    RoutePreferences.TravelMode.WALKING -> TravelMode.WALKING
    RoutePreferences.TravelMode.CYCLING -> TravelMode.BICYCLING
}
