/*
 * Callback contract through which location updates arrive as LocationResult.
 */
package app.geofence

import com.google.android.gms.location.LocationResult

interface LocationReceiver {
    fun onLocationResult(result: LocationResult)
}
