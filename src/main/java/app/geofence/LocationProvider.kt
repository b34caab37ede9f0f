package app.geofence

import android.location.Location
import app.rx.Observable
import bj.f_2
import com.jalravo.driverapp.model.Position
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import fj.e_2

interface LocationProvider {
    fun observeLocations(): Observable<Location>

    fun getLastLocation(): Location?

    fun distanceBetween(from: Location, to: LatLng): Float

    fun isMockLocation(): Boolean

    fun createLocationRequest(): LocationRequest

    fun publishLocation(location: Location)

    fun distanceToPosition(from: Location, to: Position): Double

    /**
     * This default adapts observeLocations() through e_2.b, so implementers only have to supply
     * the Observable.
     */
    fun locationFlow(): f_2<Location> = e_2.b(observeLocations())
}
