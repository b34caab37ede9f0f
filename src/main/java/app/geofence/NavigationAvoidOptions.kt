/*
 * Holds three independent on/off flags for route features to avoid.
 */
package app.geofence

data class NavigationAvoidOptions(
    val avoidFerries: Boolean,
    val avoidTolls: Boolean,
    val avoidMotorways: Boolean
)
