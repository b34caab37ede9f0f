/*
 * Declares what a location source offers: a stream of fixes, the last fix, distance helpers, mock
 * detection, request settings and a way to publish new fixes.
 */
package app.geofence

import android.location.Location
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.model.Position
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.rx3.asFlow

interface LocationProvider {
    fun observeLocations(): Observable<Location>

    fun getLastLocation(): Location?

    fun distanceBetween(from: Location, to: LatLng): Float

    fun isMockLocation(): Boolean

    fun createLocationRequest(): LocationRequest

    /**
     * In DefaultLocationProvider this also updates getLastLocation and emits to observeLocations.
     */
    fun publishLocation(location: Location)

    fun distanceToPosition(from: Location, to: Position): Double

    /**
     * This default adapts observeLocations() through asFlow, so implementers only have to supply
     * the Observable.
     */
    fun locationFlow(): Flow<Location> = observeLocations().asFlow()
}
