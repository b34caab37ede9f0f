/*
 * Restaurant geofence pickup flag plus an optional variant string.
 */
package app.config2

data class RestaurantGeofencePickupSetup(
    val restaurantGeofencePickup: Boolean,
    val variant: String?
)
