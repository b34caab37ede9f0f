/*
 * Wraps a fused location client behind LocationTracker and forwards each delivered LocationResult
 * to whichever receiver was registered last. initialize creates the client lazily and destroy
 * drops it, so isInitialized tells callers whether a client is held.
 */
package app.geofence

import android.content.Context
import android.os.Looper
import com.jalravo.driverapp.AndroidHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

class FusedLocationProvider(
    private val androidHelper: AndroidHelper,
    private val looper: Looper
) : LocationCallback(), LocationTracker {

    private var locationClient: FusedLocationProviderClient? = null
    private var locationReceiver: LocationReceiver? = null

    override fun initialize(optionalContext: Context?) {
        // Repeated calls keep the existing client.
        if (locationClient == null) {
            locationClient = androidHelper.getFusedLocationClient(optionalContext)
        }
    }

    override val isInitialized: Boolean
        get() {
            return locationClient != null
        }

    override fun removeUpdates() {
        // The receiver is cleared before unregistering, so no later result reaches the old
        // receiver.
        locationReceiver = null
        locationClient?.removeLocationUpdates(this)
    }

    override fun requestUpdates(
        locationRequest: LocationRequest,
        locationReceiver: LocationReceiver
    ) {
        this.locationReceiver = locationReceiver
        // Callbacks run on the looper given to the constructor. If initialize has not run, the
        // receiver is stored but no updates are requested.
        locationClient?.requestLocationUpdates(locationRequest, this, looper)
    }

    override fun destroy() {
        // This does not unregister updates; the callers here call removeUpdates first.
        locationClient = null
    }

    override fun onLocationResult(locationResult: LocationResult) {
        locationReceiver?.onLocationResult(locationResult)
    }
}
