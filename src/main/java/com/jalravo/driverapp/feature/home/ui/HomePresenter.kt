/*
 * Drives the home screen of the driver app. It reacts to location state, runtime permission
 * results, rider actions and go-online requests, and sends the outcome to a lazily resolved
 * HomeScreen. Permission and location-settings results arrive through two stored callbacks. Both
 * feed the location state machine and may then run the pending SurgeAction set through
 * setPendingPostLocationAction. Choosing WAIT_AND_GO_ONLINE waits for one accurate location fix
 * before asking goOnlineHelper to go online, and the warning flow that reads the same
 * goOnlineSubject is wired by subscribeToGoOnlineRequests. Subscriptions go through
 * addToPauseDisposables, and onPause also disconnects the location manager.
 */
package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppEvents
import app.debugdrawer.NavigationDrawerPresenter
import app.featureconfig.FeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.geofence.minAccuracy
import app.homefeed.items.SurgeSelection
import app.navigation.origin.OriginListener
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.ui.common.BasePresenter
import app.util.PermissionChecker
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.location.model.LocationAction
import com.jalravo.driverapp.location.model.LocationState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import com.google.android.gms.maps.model.LatLng
import driver.storage.RiderInfoStore
import home.HomeState
import home.TooltipState
import home.TooltipUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.reflect.KProperty
import logging2.reportError
import rxutils.SchedulerProvider
import rxutils.observeOnSchedulers

/**
 * Open so subclasses can override onScreenShown and onScreenHidden and reach the protected subject
 * getters. Several constructor arguments are only forwarded to NavigationDrawerPresenter.
 */
open class HomePresenter(
    private val schedulerProvider: SchedulerProvider,
    private val homeLowDemandWarningUiManager: LowDemandWarningUiManager,
    private val homeTooltipManager: TooltipUseCase,
    private val analyticsProvider: AppEvents,
    analyticsSupportProvider: OriginListener,
    private val pickupStateProvider: RiderActionRepository,
    private val locationManager: LocationStateManager,
    private val permissionHelper: PermissionChecker,
    private val locationRepository: LocationProvider,
    featureFlag: DevFlagStore,
    featureConfigurations: FeatureConfigurations,
    workingStatusProvider: WorkingStatusController,
    simpleErrorBehaviour: SimpleErrorBehaviour,
    private val goOnlineHelper: GoOnlineHelper,
    private val strings: Strings,
    riderInfo: RiderInfoStore,
    assignmentRepository: RiderActionStorage,
) : NavigationDrawerPresenter(
        workingStatusProvider,
        simpleErrorBehaviour,
        pickupStateProvider,
        featureFlag,
        featureConfigurations,
        analyticsProvider,
        analyticsSupportProvider,
        schedulerProvider,
        riderInfo,
        strings,
        assignmentRepository,
    ),
    NavigationListener,
    HomeFeedRefreshListener {

    /**
     * Resolved on first read, so the view must already be attached as a HomeScreen before any
     * method below touches screen.
     */
    override val screen: HomeScreen by LazyScreenDelegate(this)
    private val refreshSubject = PublishSubject.create<Unit>()
    /**
     * The BehaviorSubjects start with a default and replay their latest value to new subscribers.
     * The PublishSubjects here deliver only events sent after a subscriber attaches.
     */
    private val locationStateSubject = BehaviorSubject.createDefault<HomeMapOverlayType>(HomeMapOverlayType.Hidden)
    private val mapStateSubject = BehaviorSubject.createDefault<SurgeSelection>(SurgeSelection.Unselected)
    private val goOnlineSubject = PublishSubject.create<Unit>()
    /**
     * Set to true while awaitAccurateLocation waits for a fix and back to false once one arrives.
     * Subclasses read it through getLocationRequestingSubject.
     */
    private val locationRequestingSubject = BehaviorSubject.createDefault(false)

    /**
     * Kept as fields so every call to the public getters hands out the same callback instance.
     */
    private val permissionsResultCallback: ActivityResultCallback<Map<String, Boolean>> =
        ActivityResultCallback { handlePermissionResults(it) }
    private val locationSettingsResultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { onLocationSettingsResult(it) }
    /**
     * Stays set after being dispatched; only setPendingPostLocationAction changes it.
     */
    private var pendingPostLocationAction: SurgeAction? = null

    private fun onChangeZoneRequested() {
        resetPendingState()
        screen.onHomeReady()
    }

    /**
     * WAIT_AND_GO_ONLINE starts the accurate-location wait. LAUNCH_CHANGE_ZONE resets the map
     * selection and overlay, then tells the screen home is ready.
     */
    private fun dispatchPostLocationAction(action: SurgeAction) {
        when (action) {
            SurgeAction.WAIT_AND_GO_ONLINE -> {
                awaitAccurateLocation()
            }

            SurgeAction.LAUNCH_CHANGE_ZONE -> {
                onChangeZoneRequested()
            }
        }
    }

    private fun notifyLocationPermissionDenied() =
        locationManager.getState().handleAction(LocationAction.PermissionDenied)

    private fun notifyLocationPermissionFullyDenied() =
        locationManager.getState().handleAction(LocationAction.PermissionFullyDenied)

    private fun notifyLocationPermissionGranted() =
        locationManager.getState().handleAction(LocationAction.PermissionGranted)

    /**
     * Each entry maps a permission to whether it was granted, and keys other than fine location
     * and notifications are ignored. A denied fine-location result goes through
     * requestLocationPermission. A denied notification result either re-asks for location with a
     * rationale or dismisses the pending action, depending on what the screen reports for
     * POST_NOTIFICATIONS.
     */
    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        for ((key, value) in permissions) {
            when (key) {
                ACCESS_FINE_LOCATION -> if (value) {
                    notifyLocationPermissionGranted()
                } else {
                    requestLocationPermission()
                }

                POST_NOTIFICATIONS -> if (!value) {
                    if (screen.isPermissionGranted(POST_NOTIFICATIONS)) {
                        pendingPostLocationAction?.let { screen.requestLocationWithRationale(it, true) }
                    } else {
                        pendingPostLocationAction?.let { screen.dismissPostLocationAction(it) }
                    }
                }
            }
        }
        // Same gate as in onLocationSettingsResult. Changing zone needs only hasFeatureEnabled,
        // while going online also needs hasNotificationPermission. For example, with the feature
        // on and notifications off, a pending LAUNCH_CHANGE_ZONE runs but WAIT_AND_GO_ONLINE does
        // not.
        if ((pendingPostLocationAction == SurgeAction.LAUNCH_CHANGE_ZONE && permissionHelper.hasFeatureEnabled) ||
            (
                pendingPostLocationAction ==
                    SurgeAction.WAIT_AND_GO_ONLINE &&
                    permissionHelper.hasFeatureEnabled &&
                    permissionHelper.hasNotificationPermission
            )
        ) {
            pendingPostLocationAction?.let { dispatchPostLocationAction(it) }
        }
    }

    /**
     * An Idle state becomes a Connect action on the state's own manager, and a waiting state shows
     * loading. States not listed are ignored.
     */
    private fun handleLocationState(locationState: LocationState) {
        when (locationState) {
            is LocationState.Idle -> locationState.locationManager.getState()
                .handleAction(LocationAction.Connect)

            is LocationState.WaitingForLocation -> screen.showLoadingState()
            is LocationState.PermissionPermanentlyDenied -> if (permissionHelper.hasFeatureEnabled) {
                // A permanently denied state is advanced as granted only when hasFeatureEnabled
                // reports true; otherwise it is left as it is.
                locationState.locationManager.getState().handleAction(LocationAction.PermissionGranted)
            }

            else -> Unit
        }
    }

    private fun onLocationStateError(throwable: Throwable) {
        reportError(throwable) {
            "Combine Map Ready and Location Manager Failed"
        }
    }

    private fun applyStatusUpdate(status: LowDemandWarningUiModel) {
        screen.renderStatus(status)
    }

    private fun applyHomeModel(model: TooltipState) {
        screen.renderHomeModel(model)
    }

    /**
     * Only these seven action types reach onRiderActionDone; every other RiderAction is filtered
     * out in subscribeToRiderActions.
     */
    private fun isActiveRiderAction(riderAction: RiderAction) =
        riderAction is RiderAction.NewOrder ||
            riderAction is RiderAction.GoToRestaurant ||
            riderAction is RiderAction.ConfirmAtRestaurant ||
            riderAction is RiderAction.PickupOrder ||
            riderAction is RiderAction.GoToCustomer ||
            riderAction is RiderAction.ConfirmAtCustomer ||
            riderAction is RiderAction.SingleDeliver

    private fun onRiderActionReceived(riderAction: RiderAction) {
        screen.onRiderActionDone()
    }

    private fun onRiderActionError(throwable: Throwable) {
        reportError(throwable) {
            "Register For Rider Action Failed"
        }
    }

    /**
     * When the screen reports fine location as granted, the state machine receives
     * PermissionDenied; otherwise it receives PermissionFullyDenied.
     */
    private fun requestLocationPermission() =
        if (screen.isPermissionGranted(ACCESS_FINE_LOCATION)) {
            notifyLocationPermissionDenied()
        } else {
            notifyLocationPermissionFullyDenied()
        }

    /**
     * The ActivityResult itself is not read; the outcome is re-derived from hasFeatureEnabled.
     * With it on, only the PermissionOff, PermissionDenied and PermissionPermanentlyDenied states
     * are advanced to granted. With it off, the denial path of requestLocationPermission runs.
     */
    private fun onLocationSettingsResult(result: ActivityResult) {
        if (permissionHelper.hasFeatureEnabled) {
            when (locationManager.getState()) {
                is LocationState.PermissionOff,
                is LocationState.PermissionDenied,
                is LocationState.PermissionPermanentlyDenied,
                -> notifyLocationPermissionGranted()

                else -> Unit
            }
        } else {
            requestLocationPermission()
        }
        if ((pendingPostLocationAction == SurgeAction.LAUNCH_CHANGE_ZONE && permissionHelper.hasFeatureEnabled) ||
            (
                pendingPostLocationAction ==
                    SurgeAction.WAIT_AND_GO_ONLINE &&
                    permissionHelper.hasFeatureEnabled &&
                    permissionHelper.hasNotificationPermission
            )
        ) {
            pendingPostLocationAction?.let { dispatchPostLocationAction(it) }
        }
    }

    /**
     * The flag is raised before subscribing so observers of locationRequestingSubject see the wait
     * begin. take(1) ends the subscription after the first accurate fix.
     */
    private fun awaitAccurateLocation() {
        locationRequestingSubject.onNext(true)
        addToPauseDisposables(
            locationRepository.observeLocations()
                .filter { location -> location.isLocationAccurate() }
                .take(1)
                .subscribe { onAccurateLocationReceived(it) },
        )
    }

    /**
     * Both bounds are strict. If minAccuracy() returned 50, an accuracy of 30 would pass, while 0,
     * 50 and 60 would be rejected. An accuracy of 0 is how Android's Location reports no accuracy.
     */
    private fun Location.isLocationAccurate(): Boolean {
        return this.accuracy > 0 && this.accuracy < this.minAccuracy()
    }

    /**
     * combineLatest emits nothing until refreshSubject has fired at least once and stateStream has
     * produced a state. After that, every requestRefresh re-emits the latest state, and every new
     * state is emitted as it arrives. Refreshes sent before subscribeToLocationState are lost
     * because refreshSubject does not replay.
     */
    private fun locationStateStream(): Observable<LocationState> {
        return Observable.combineLatest(
            refreshSubject,
            locationManager.stateStream,
            BiFunction<Unit, LocationState, LocationState> { _, locationState -> locationState },
        )
    }

    /**
     * The location itself is not used; only its arrival matters. goOnlineSubject is handed to
     * goOnlineHelper, and the same subject feeds subscribeToGoOnlineRequests.
     */
    private fun onAccurateLocationReceived(location: Location?) {
        goOnlineHelper.goOnline(HomeState.Idle, goOnlineSubject)
        locationRequestingSubject.onNext(false)
    }

    /**
     * A property delegate that defers the cast of presenter.view until screen is first read, then
     * caches the result through Kotlin's lazy. Later changes to view are not picked up.
     */
    class LazyScreenDelegate(presenter: BasePresenter) : BasePresenter.PresenterViewDelegate<HomeScreen> {
        private val screen: Lazy<HomeScreen> =
            lazy(LazyScreenInitializer(presenter))

        class LazyScreenInitializer(private val presenter: BasePresenter) : (() -> HomeScreen) {
            // Throws if view is not a HomeScreen at the moment of first access.
            override fun invoke(): HomeScreen = presenter.view as HomeScreen
        }

        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): HomeScreen {
            return screen.value
        }
    }

    protected fun getLocationRequestingSubject(): BehaviorSubject<Boolean> = locationRequestingSubject

    fun getPermissionsResultCallback(): ActivityResultCallback<Map<String, Boolean>> = permissionsResultCallback

    fun getLocationSettingsResultCallback(): ActivityResultCallback<ActivityResult> = locationSettingsResultCallback

    protected fun getMapStateSubject(): BehaviorSubject<SurgeSelection> = mapStateSubject

    fun requestRefresh() {
        refreshSubject.onNext(Unit)
    }

    fun showMapOverlay() {
        locationStateSubject.onNext(HomeMapOverlayType.Shown)
    }

    fun hideMapOverlay() {
        locationStateSubject.onNext(HomeMapOverlayType.Hidden)
    }

    /**
     * When hasFeatureEnabled is false, a dialog is shown whose content depends on whether the
     * screen reports fine location as granted. When it is true, the zone change starts at once.
     */
    fun showLocationPrompt() {
        if (!permissionHelper.hasFeatureEnabled) {
            // The first dialog continues into a post-location request for LAUNCH_CHANGE_ZONE
            // without the notification permission. The second offers a settings action and a
            // cancel label.
            val alertDialog = if (screen.isPermissionGranted(ACCESS_FINE_LOCATION)) {
                AlertDialogModel(
                    title = strings.get(R.string.home_screen_phone_location_dialog_title),
                    message = strings.get(R.string.home_screen_phone_location_dialog_subtitle),
                    positiveLabel = strings.get(R.string.home_screen_location_continue_button),
                    positiveAction = {
                        screen.requestPostLocationAction(SurgeAction.LAUNCH_CHANGE_ZONE, false)
                    },
                )
            } else {
                AlertDialogModel(
                    title = strings.get(R.string.home_screen_turn_on_location_dialog_title),
                    message = strings.get(R.string.home_screen_turn_on_location_dialog_subtitle),
                    positiveLabel = strings.get(R.string.home_screen_location_settings_button),
                    positiveAction = {
                        screen.requestLocationAction(SurgeAction.LAUNCH_CHANGE_ZONE)
                    },
                    negativeLabel = strings.get(R.string.home_screen_location_cancel_button),
                )
            }
            screen.showDialog(alertDialog)
        } else {
            onChangeZoneRequested()
        }
    }

    open fun onScreenShown() {
    }

    fun refreshPanel() = screen.onPanelDismissed()

    open fun onScreenHidden() {
    }

    /**
     * An error is passed to onLocationStateError and ends the subscription. Nothing is handled
     * until requestRefresh has fired at least once.
     */
    fun subscribeToLocationState() = addToPauseDisposables(
        locationStateStream()
            .subscribe(
                { locationState -> handleLocationState(locationState) },
                ::onLocationStateError,
            ),
    )

    /**
     * hide() keeps downstream code from casting the stream back to a subject and pushing into it.
     * The stream returned by observeDialog is rendered through renderStatus.
     */
    fun subscribeToGoOnlineRequests() = addToPauseDisposables(
        goOnlineSubject
            .hide()
            .let { homeLowDemandWarningUiManager.observeDialog(it) }
            .observeOnSchedulers()
            .subscribe { status: LowDemandWarningUiModel -> applyStatusUpdate(status) },
    )

    override fun navigateTo(destination: LatLng, label: String) {
        screen.navigateToDestination(destination)
        analyticsProvider.viewedExternalMapEvent()
    }

    override fun refresh() {
        screen.refresh()
    }

    override fun openPlayStore() = screen.openPlayStore()

    /**
     * Restores both subjects to the default values they were created with.
     */
    protected fun resetPendingState() {
        mapStateSubject.onNext(SurgeSelection.Unselected)
        locationStateSubject.onNext(HomeMapOverlayType.Hidden)
    }

    fun subscribeToHomeModel() {
        addToPauseDisposables(
            homeTooltipManager.observeTooltip()
                .observeOnSchedulers()
                .subscribe { model -> applyHomeModel(model) },
        )
    }

    /**
     * An error is reported and ends the subscription. Matching actions are delivered on the
     * schedulers chosen by observeOnSchedulers.
     */
    override fun subscribeToRiderActions() {
        addToPauseDisposables(
            pickupStateProvider
                .observeRiderActions()
                .filter { riderAction ->
                    isActiveRiderAction(riderAction)
                }.observeOnSchedulers()
                .subscribe(
                    { riderAction -> onRiderActionReceived(riderAction) },
                    ::onRiderActionError,
                ),
        )
    }

    fun setPendingPostLocationAction(action: SurgeAction) {
        pendingPostLocationAction = action
    }

    protected fun getGoOnlineSubject(): PublishSubject<Unit> = goOnlineSubject

    protected fun getRefreshSubject(): PublishSubject<Unit> = refreshSubject

    protected fun getLocationStateSubject(): BehaviorSubject<HomeMapOverlayType> = locationStateSubject

    /**
     * The location manager is disconnected after the base pause runs. An Idle state later seen by
     * handleLocationState sends Connect again.
     */
    override fun onPause() {
        super.onPause()
        locationManager.getState().handleAction(LocationAction.Disconnect)
    }
}
