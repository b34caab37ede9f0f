package app.geofence

import app.rx.Single2
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng

interface RouteLegSource {
    /**
     * Only the destination is passed, so any starting point comes from the implementation.
     */
    fun fetchRouteLeg(destination: LatLng): Single2<RouteLeg>
}
