/*
 * Tracks the location state machine and broadcasts its changes. Incoming results become
 * NewLocation or LocationMocked actions on the current LocationState and are then published to the
 * location repository. startLocationServices either sends PermissionDenied to the state or
 * initializes the tracker and requests updates with this manager as receiver. Each setState call
 * logs the new state and pushes it on a BehaviorSubject, so stateStream subscribers get the latest
 * state first.
 */
package app.geofence

import android.location.Location
import app.di.Listener
import app.util.BuildProvider
import app.util.PermissionChecker
import com.jalravo.driverapp.exception.LocationStateException
import com.jalravo.driverapp.location.model.LocationAction
import com.jalravo.driverapp.location.model.LocationState
import com.google.android.gms.location.LocationResult
import java.security.AccessControlException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging2.logInfo
import logging2.logThrowable

class LocationStateManager(
    private val permissionHelper: PermissionChecker,
    private val locationRepository: LocationProvider,
    private val buildProvider: BuildProvider,
    private val locationProvider: LocationTracker
) : LocationReceiver, Listener {

    private var state: LocationState
    /**
     * This is declared before the init block, so it already exists when createInitialState emits
     * into it.
     */
    private val stateSubject: BehaviorSubject<LocationState> = BehaviorSubject.create()
    private var mockWarned: Boolean

    private fun createInitialState(): LocationState {
        // The start state is PermissionOff when the feature check fails and Idle otherwise; either
        // one receives this manager.
        val state: LocationState =
            if (!permissionHelper.hasFeatureEnabled) LocationState.PermissionOff(this) else LocationState.Idle(this)
        stateSubject.onNext(state)
        return state
    }

    private fun handleLocation(location: Location) {
        // Mock locations are still published below. Only the first one per manager instance is
        // logged as an exception, tracked by mockWarned.
        if (location.isFromMockProvider) {
            state.handleAction(LocationAction.LocationMocked)
            if (!mockWarned) {
                val e = AccessControlException("Location through a MOCK Provider $location")
                logThrowable(e)
                mockWarned = true
            }
        } else {
            logInfo(
                message = { "New location: $location" }
            )
            state.handleAction(LocationAction.NewLocation)
        }
        locationRepository.publishLocation(location)
        logInfo(
            message = { "publishLocation: $location" }
        )
    }

    init {
        this.state = createInitialState()
        this.mockWarned = false
    }

    override fun onLocationResult(result: LocationResult) {
        // Only the most recent location of a batch is handled.
        val location = result.lastLocation
        if (location != null) {
            handleLocation(location)
        }
    }

    fun startLocationServices() {
        if (!permissionHelper.hasFeatureEnabled) {
            logInfo(
                message = { "startLocationServices but no permission" }
            )
            state.handleAction(LocationAction.PermissionDenied)
            return
        }
        logInfo(
            message = { "locationClient.connect()" }
        )
        // With a null context the tracker gets its own. After the first call, initialize keeps the
        // existing client.
        locationProvider.initialize(null)
        val locationRequest = locationRepository.createLocationRequest()
        locationProvider.requestUpdates(locationRequest, this)
    }

    fun stopLocationServices() {
        logInfo(
            message = { "locationClient.disconnect()" }
        )
        locationProvider.removeUpdates()
    }

    fun getState(): LocationState {
        return state
    }

    val stateStream: Observable<LocationState>
        get() {
            // hide() exposes only an Observable, so subscribers cannot push states.
            return stateSubject.hide()
        }

    fun setState(value: LocationState) {
        state = value
        logInfo(
            message = { "LocationState changed to: $value" }
        )
        stateSubject.onNext(value)
    }

    fun reportError(message: String) {
        val locationError = LocationStateException(message)
        // When isLoggingDisabled is true, the error is thrown to the caller instead of being
        // logged.
        if (buildProvider.isLoggingDisabled) {
            throw locationError
        }
        logThrowable(locationError)
    }
}
