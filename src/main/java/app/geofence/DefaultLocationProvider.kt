/*
 * Holds the latest published location, replays it to observers, and answers distance,
 * mock-detection and location-request queries. publishLocation stores each fix and pushes it
 * through a BehaviorSubject, so new subscribers get the newest fix at once. Mock detection reads
 * the stored fix, so it returns false until one is published.
 */
package app.geofence

import android.location.Location
import android.os.Build
import app.config.AppConfig
import app.util.toLatLng
import com.google.maps.android.SphericalUtil
import app.rider.DebugSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Position
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import logging2.logException
import logging2.logLazyMessage
import java.security.AccessControlException

class DefaultLocationProvider(
    private val debugOptionRepository: DebugSettings,
    private val featureFlag: DevFlagStore,
    private val appEnvValues: AppConfig
) : LocationProvider {
    // whether a mock location has already been reported, so it is reported only once
    private var mockLocationReported = false
    /**
     * Replays only the newest location to each new subscriber; it stays empty until
     * publishLocation runs.
     */
    private val locationRelay: BehaviorSubject<Location> = BehaviorSubject.create()
    private var lastLocation: Location? = null

    /**
     * Uses isMock on API level S and up, isFromMockProvider below; false when no location is
     * stored.
     */
    private val isMockLocationActive: Boolean
        get() = when {
            // Check the isMock property of the location
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> lastLocation?.isMock ?: false
            // Check the isFromMockProvider property of the location
            else -> lastLocation?.isFromMockProvider ?: false
        }

    /**
     * hide() stops callers from casting back to the subject and pushing values.
     */
    override fun observeLocations(): Observable<Location> = locationRelay.hide()

    override fun getLastLocation(): Location? = lastLocation

    override fun distanceBetween(from: Location, to: LatLng): Float {
        val distance = FloatArray(1)
        // Location.distanceBetween writes the result in metres into distance[0].
        with(Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, distance)) {
            return distance[0]
        }
    }

    override fun isMockLocation(): Boolean {
        // If either check returns true, detection and logging are skipped.
        if (debugOptionRepository.isStaging || featureFlag.isFlag56()) {
            return false
        }
        val isMockLocation = isMockLocationActive
        // Logs only the first mock location seen by this instance; later ones still return true.
        if (isMockLocation && !mockLocationReported) {
            logException(AccessControlException("Location through a MOCK Provider $lastLocation"))
            mockLocationReported = true
        }
        return isMockLocation
    }

    override fun createLocationRequest(): LocationRequest {
        // Interval and fastest interval both come from AppConfig, in milliseconds.
        return LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            appEnvValues.locationRequestIntervalMillis
        )
            .setMinUpdateIntervalMillis(appEnvValues.locationRequestFastestIntervalMillis)
            .build()
    }

    override fun publishLocation(location: Location) {
        logLazyMessage(this) { "saving location $location" }
        // Stored before emitting, so a subscriber calling getLastLocation sees this same fix.
        lastLocation = location
        locationRelay.onNext(location)
    }

    override fun distanceToPosition(from: Location, to: Position): Double =
        SphericalUtil.computeDistanceBetween(from.toLatLng(), to.toLatLng())
}
