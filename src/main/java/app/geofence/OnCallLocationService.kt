/*
 * Runs location tracking for an on-call rider. start checks the tracker and permission,
 * initializes the tracker with the given context, requests updates with this service as receiver
 * and launches a watchdog coroutine that checks once a minute. stop removes updates, destroys the
 * tracker and cancels the watchdog. Each result publishes its latest location to the repository,
 * stamps lastLocationTime on the elapsed-realtime clock, runs a repeated-fix check and then emits
 * every location of the batch on locationStream. The watchdog reads lastLocationTime to detect a
 * stalled feed.
 */
package app.geofence

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.util.DateTimeHelper as DateTimeUtils
import app.util.PermissionChecker as PermissionHelper
import com.jalravo.driverapp.AndroidHelper
import com.google.android.gms.location.LocationResult
import driver.storage.RiderInfoStore
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging2.logDebug
import logging2.logError
import logging2.logFatal
import logging2.logInfo
import logging2.logThrowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.delay

class OnCallLocationService(
    private val androidHelper: AndroidHelper,
    private val locationManager: LocationManager,
    private val permissionHelper: PermissionHelper,
    private val locationRepository: LocationProvider,
    private val locationProvider: LocationTracker,
    private val rider: RiderInfoStore,
    private val dateTimeUtils: DateTimeUtils
) : LocationReceiver {

    /**
     * A PublishSubject gives subscribers only the locations that arrive after they subscribe.
     */
    private val locationSubject: PublishSubject<Location> = PublishSubject.create()
    val locationStream: Observable<Location> = locationSubject.hide()
    /**
     * The watchdog coroutine runs on this scope's dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(AppServices.primaryService)
    private var loggingJob: Job? = null
    /**
     * A value of 0 means no location has been received since construction. Other values come from
     * elapsed realtime, not the wall clock.
     */
    private var lastLocationTime = 0L
    /**
     * Holds the current run of identical fixes, starting with the first fix of the run.
     */
    private val recentLocations: MutableList<Location> = mutableListOf()

    companion object {
        private const val BACKGROUND_LOCATION_UPDATE_INTERVAL = 60000L
        // In milliseconds; a gap above this between now and the last fix is reported.
        private const val LOCATION_NOT_FIRED_THRESHOLD = 60000
        // A run longer than this many entries is reported.
        private const val DUPLICATE_LOCATION_THRESHOLD = 10
    }

    /**
     * Compares the new fix with the last stored one on eight fields. A match appends it. A
     * mismatch empties the list without storing the new fix, so the next fix starts a new run.
     * Example: the first fix is stored and ten identical fixes follow; the tenth makes the size
     * 11, which logs an error.
     */
    private fun checkDuplicate(location: Location) {
        val lastRecentLocation = recentLocations.lastOrNull()

        if (recentLocations.isEmpty()) {
            recentLocations.add(location)
        } else {
            if (
                lastRecentLocation?.latitude == location.latitude &&
                lastRecentLocation?.longitude == location.longitude &&
                lastRecentLocation?.verticalAccuracyMeters == location.verticalAccuracyMeters &&
                lastRecentLocation?.bearing == location.bearing &&
                lastRecentLocation?.accuracy == location.accuracy &&
                lastRecentLocation?.altitude == location.altitude &&
                lastRecentLocation?.speed == location.speed &&
                lastRecentLocation?.speedAccuracyMetersPerSecond == location.speedAccuracyMetersPerSecond
            ) {
                logDebug(
                    message = { "Duplicate location received: $location" }
                )
                recentLocations.add(location)
            } else {
                recentLocations.clear()
            }
        }

        if (recentLocations.size > DUPLICATE_LOCATION_THRESHOLD) {
            logError(
                data = mapOf("rider.location.duplicate" to location),
                message = { "Duplicate locations received: $recentLocations" }
            )
            // Seeding the list with the current fix lets later repeats count as a new run.
            recentLocations.clear()
            recentLocations.add(location)
        }
    }

    private fun dispatchLocations(locationResult: LocationResult) {
        // Emits every location of the batch in order, not just the last one.
        val locations = locationResult.locations
        for (location in locations) {
            locationSubject.onNext(location)
        }
    }

    private fun startLogging() {
        // Checks once a minute whether on-call location updates are still arriving
        loggingJob = scope.launchWithErrorHandler {
            for (iteration in 0..Int.MAX_VALUE) {
                // Iteration 0 only logs and waits, so the first real check comes one interval
                // after start.
                if (iteration == 0) {
                    logInfo(
                        message = { "OnCallLocationForService: start logging" }
                    )
                    delay(BACKGROUND_LOCATION_UPDATE_INTERVAL)
                    continue
                }
                // Each skipped condition waits a full interval before the next check.
                if (!rider.isOnCall) {
                    logInfo(
                        message = { "OnCallLocationForService: rider is not on call" }
                    )
                    delay(BACKGROUND_LOCATION_UPDATE_INTERVAL)
                    continue
                }
                if (!isGpsOrNetworkEnabled()) {
                    logError(
                        message = { "OnCallLocationForService: location services are off" }
                    )
                    delay(BACKGROUND_LOCATION_UPDATE_INTERVAL)
                    continue
                }
                val currentTime = androidHelper.getElapsedRealtimeMillis()
                // When no fix has arrived yet, this is reported every interval while the rider is
                // on call and a provider is on.
                if (lastLocationTime == 0L) {
                    logFatal(
                        message = { "OnCallLocationForService: location not received after first $LOCATION_NOT_FIRED_THRESHOLD" }
                    )
                } else if (currentTime - lastLocationTime > LOCATION_NOT_FIRED_THRESHOLD) {
                    // Example: a last fix at 1,000,000 and a current time of 1,070,000 give a gap
                    // of 70,000, which exceeds 60,000, so the stall is logged with both times and
                    // the gap.
                    logFatal(
                        data = mapOf(
                            "rider.location.client.lastReceived" to dateTimeUtils.formatTimeWithSeconds(
                                Date(
                                    lastLocationTime
                                )
                            ),
                            "rider.location.client.currentTime" to dateTimeUtils.formatTimeWithSeconds(
                                Date(
                                    currentTime
                                )
                            ),
                            "rider.location.client.timeDifferenceMillis" to (currentTime - lastLocationTime).toString()
                        ),
                        message = { "OnCallLocationForService: location not fired for ${LOCATION_NOT_FIRED_THRESHOLD}ms" }
                    )
                }
                delay(BACKGROUND_LOCATION_UPDATE_INTERVAL)
            }

            // This is reached only if the loop runs through all its iterations without being
            // cancelled.
            logError(
                message = { "OnCallLocationForService: logging stopped, loop completed" }
            )
        }
    }

    private fun cancelLogging() {
        loggingJob?.cancel()
    }

    override fun onLocationResult(result: LocationResult) {
        // Only the batch's last location is published, timed and checked for duplicates.
        val location = result.lastLocation
        if (location != null) {
            locationRepository.publishLocation(location)
            lastLocationTime = androidHelper.getElapsedRealtimeMillis()
            logInfo(
                message = { "publishLocation: $location" }
            )
            checkDuplicate(location)
        }
        // Runs even when lastLocation is null.
        dispatchLocations(result)
    }

    fun hasPermission(): Boolean {
        return permissionHelper.hasFeatureEnabled
    }

    fun isAirplaneModeOn(): Boolean {
        return androidHelper.isAirplaneModeOn()
    }

    fun isGpsOrNetworkEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun start(context: Context) {
        // The tracker counts as initialized until stop destroys it, so a second start without a
        // stop is refused and logged.
        if (locationProvider.isInitialized) {
            logThrowable(
                Throwable("on call location service already started")
            )
            return
        } else if (!permissionHelper.hasFeatureEnabled) {
            logThrowable(
                Throwable("start on call location service but no permission")
            )
            return
        }
        logInfo(
            message = { "on call location service start" }
        )
        // This must come before requestUpdates, because the tracker needs its client before it can
        // request updates.
        locationProvider.initialize(context)
        val locationRequest = locationRepository.createLocationRequest()
        locationProvider.requestUpdates(locationRequest, this)
        startLogging()
    }

    fun stop() {
        // Unregisters first, then drops the client, which clears isInitialized so start can run
        // again, then stops the watchdog.
        locationProvider.removeUpdates()
        locationProvider.destroy()
        cancelLogging()
    }
}
