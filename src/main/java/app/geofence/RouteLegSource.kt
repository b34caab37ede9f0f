/*
 * Fetches one route leg to a destination asynchronously, emitted once through a Single.
 */
package app.geofence

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng

interface RouteLegSource {
    fun fetchRouteLeg(destination: LatLng): Single<RouteLeg>
}
