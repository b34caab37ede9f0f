package app.geofence

import android.content.Context
import com.google.android.gms.location.LocationRequest

/**
 * Call initialize before requesting updates; isInitialized reports whether that happened.
 */
interface LocationTracker {
    val isInitialized: Boolean

    fun initialize(optionalContext: Context?)

    fun requestUpdates(locationRequest: LocationRequest, locationReceiver: LocationReceiver)

    /**
     * Stop tracking the device's location by removing location updates.
     */
    fun removeUpdates()

    fun destroy()
}
