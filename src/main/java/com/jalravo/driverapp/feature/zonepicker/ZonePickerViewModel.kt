/*
 * Drives the zone picker screen. initialize sets the current zone and entry point, then
 * observeLocation watches location permission states and waits for the first location fix, which
 * starts a zone load around that position. Loading, error and zone-list states go out through
 * uiStateLiveData. Selection, cancel and dismiss go out as Event values on zoneSelectionLiveData.
 * Search queries re-render the cached zones, and stop tears down every subscription and
 * disconnects location.
 */
package com.jalravo.driverapp.feature.zonepicker

import app.analytics.AppEvents
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour
import com.jalravo.driverapp.location.model.LocationAction
import com.jalravo.driverapp.location.model.LocationState
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.model.ZoneCollection
import io.reactivex.rxjava3.disposables.Disposable
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import logging.logException
import app.mvi.BaseViewModel
import app.mvi.Event
import app.util.PermissionChecker
import driver.storage.RiderInfoStore

class ZonePickerViewModel(
    private val riderInfo: RiderInfoStore,
    private val converter: ZonePickerMapper,
    private val stateLocationManager: LocationStateManager,
    private val locationRepository: LocationProvider,
    private val errorBehaviour: ErrorBehaviour,
    private val locationDisabledBehaviour: LocationErrorMapper,
    private val interactor: ZoneListUseCase,
    private val analyticsProvider: AppEvents,
    private val permissionHelper: PermissionChecker
) : BaseViewModel() {

    /**
     * Set by initialize; it picks the analytics label, decides whether a selection is saved to
     * riderInfo, and is passed to the mapper.
     */
    private var viaHomeScreen = false
    /**
     * Must be set by initialize before zones render or a zone is picked, since reading a lateinit
     * property earlier throws.
     */
    private lateinit var zoneCode: String
    /**
     * Null until the first Lce.Data; kept so a new search query can re-render without reloading.
     */
    private var zones: ZoneCollection? = null
    private var searchQuery: String? = null
    private var stateDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null
    private var zonesDisposable: Disposable? = null

    private val uiStateLiveData = MutableLiveData<ZonePickerResult>()
    private val zoneSelectionLiveData = MutableLiveData<Event<ZonePickerEvent>>()

    fun getUiState(): LiveData<ZonePickerResult> = uiStateLiveData
    fun getZoneSelection(): LiveData<Event<ZonePickerEvent>> = zoneSelectionLiveData

    /**
     * Handles exactly the states that pass the filter in observeLocation; any other state would
     * fall through the when and change nothing.
     */
    private fun handleLocationState(locationState: LocationState) {
        when {
            locationState is LocationState.Idle ->
                locationState.locationManager.getState().handleAction(LocationAction.Connect)
            locationState is LocationState.WaitingForLocation -> {
                uiStateLiveData.value = ZonePickerResult.ZonePickerLoading
            }
            // With permission off, the picker closes as cancelled instead of showing an error
            // screen.
            locationState is LocationState.PermissionOff ->
                zoneSelectionLiveData.value = Event(ZonePickerEvent.ZonePickerCancelled)
            locationState is LocationState.PermissionDenied -> {
                val errorScreenData = locationDisabledBehaviour.createErrorData(locationState)
                uiStateLiveData.value = ZonePickerResult.ZonePickerError(errorScreenData)
            }
            // If permissionHelper.hasFeatureEnabled is true, the state machine is sent
            // PermissionGranted and no error screen is shown.
            locationState is LocationState.PermissionPermanentlyDenied -> {
                if(permissionHelper.hasFeatureEnabled) {
                    locationState.locationManager.getState().handleAction(LocationAction.PermissionGranted)
                } else {
                    val errorScreenData = locationDisabledBehaviour.createErrorData(locationState)
                    uiStateLiveData.value = ZonePickerResult.ZonePickerError(errorScreenData)
                }
            }
        }
    }

    /**
     * The state and location streams are disposed first, so after the first fix
     * handleLocationState gets no more states until observeLocation runs again.
     */
    private fun subscribeZones(location: Location) {
        stateDisposable?.dispose()
        locationDisposable?.dispose()
        zonesDisposable?.dispose()
        // Disposed on the next load, by stop(), or when the view model is cleared.
        zonesDisposable = interactor.loadZones(Position(latitude = location.latitude, longitude = location.longitude))
            .subscribe({ lce ->
                when (lce) {
                    is Lce.Loading ->
                        uiStateLiveData.value = ZonePickerResult.ZonePickerLoading
                    is Lce.Error -> {
                        val errorScreenData = errorBehaviour.fullScreen(lce.throwable)
                        uiStateLiveData.value = ZonePickerResult.ZonePickerError(errorScreenData)
                    }
                    is Lce.Data -> {
                        // Cached before rendering so setSearchQuery can filter this same
                        // collection later.
                        zones = lce.data
                        renderZones(lce.data)
                    }
                }
            }, { e -> logException(e) })
        zonesDisposable?.let { addDisposable(it) }
    }

    /**
     * Leaves zonesDisposable alone, so a zone load already running keeps going; stop disposes it
     * separately.
     */
    private fun disposeSubscriptions() {
        locationDisposable?.dispose()
        stateDisposable?.dispose()
    }

    /**
     * zoneCode is never updated after initialize, so analytics reports the zone from initialize as
     * the previous one on every pick. Only the home-screen path saves the zone to riderInfo.
     */
    private fun onZoneSelected(zone: WorkingZone) {
        zoneSelectionLiveData.value = Event(ZonePickerEvent.ZoneSelected(zone.code))
        if (viaHomeScreen) {
            riderInfo.zone = zone
            analyticsProvider.zoneChangedEvent(zoneCode, zone.code, "home")
        } else {
            analyticsProvider.zoneChangedEvent(zoneCode, zone.code, "planner")
        }
    }

    private fun renderZones(zoneCollection: ZoneCollection) {
        uiStateLiveData.value = converter.buildState(zoneCollection, zoneCode, searchQuery, viaHomeScreen, ::onZoneSelected)
    }

    /**
     * A null selectedZoneCode falls back to the stored zone; for example, initialize(null, true)
     * uses riderInfo.zone.code and logs the view under "home".
     */
    fun initialize(selectedZoneCode: String?, viaHomeScreen: Boolean) {
        this.zoneCode = selectedZoneCode ?: riderInfo.zone.code
        this.viaHomeScreen = viaHomeScreen
        if (viaHomeScreen) {
            analyticsProvider.viewedChangeZoneEvent(this.zoneCode, "home")
        } else {
            analyticsProvider.viewedChangeZoneEvent(this.zoneCode, "planner")
        }
    }

    /**
     * Can be called again, as handleErrorTag does for unknown tags; earlier state and location
     * subscriptions are disposed before new ones replace them.
     */
    fun observeLocation() {
        stateDisposable?.dispose()
        locationDisposable?.dispose()
        stateDisposable = stateLocationManager.stateStream
            .filter {
                it is LocationState.Idle ||
                        it is LocationState.WaitingForLocation ||
                        it is LocationState.PermissionOff ||
                        it is LocationState.PermissionDenied ||
                        it is LocationState.PermissionPermanentlyDenied
            }
            .subscribe({ state ->
                handleLocationState(state)
            }, { e -> logException(e) })
        // Zones are loaded once, from the first location received.
        locationDisposable = locationRepository.observeLocations()
            .firstElement()
            .subscribe({ location ->
                locationDisposable?.dispose()
                subscribeZones(location)
            }, { e -> logException(e) })
        locationDisposable?.let { addDisposable(it) }
        stateDisposable?.let { addDisposable(it) }
    }

    /**
     * Disposes location and zone subscriptions, then sends Disconnect; observeLocation must be
     * called again to resume.
     */
    fun stop() {
        disposeSubscriptions()
        zonesDisposable?.dispose()
        stateLocationManager.getState().handleAction(LocationAction.Disconnect)
    }

    /**
     * Before zones have loaded, the query is only stored; it takes effect when the first Lce.Data
     * is rendered.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
        zones?.let {
            renderZones(it)
        }
    }

    /**
     * This method and the two below forward permission results to the location state machine; the
     * states that follow reach handleLocationState only while the observeLocation subscription is
     * alive.
     */
    fun onPermissionDenied() {
        stateLocationManager.getState().handleAction(LocationAction.PermissionDenied)
    }

    fun onPermissionFullyDenied() {
        stateLocationManager.getState().handleAction(LocationAction.PermissionFullyDenied)
    }

    fun onPermissionGranted() {
        stateLocationManager.getState().handleAction(LocationAction.PermissionGranted)
    }

    /**
     * The two location tags dismiss the picker, the permission-off tag cancels it, and any other
     * tag retries by calling observeLocation.
     */
    fun handleErrorTag(tag: String) {
        when (tag) {
            "error.tag.location.permission_permanently_off" ->
                zoneSelectionLiveData.value = Event(ZonePickerEvent.ZonePickerDismissed)
            "error.tag.location.disabled" ->
                zoneSelectionLiveData.value = Event(ZonePickerEvent.ZonePickerDismissed)
            "error.tag.location.permission_off" ->
                zoneSelectionLiveData.value = Event(ZonePickerEvent.ZonePickerCancelled)
            else -> observeLocation()
        }
    }

}
