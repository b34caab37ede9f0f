/*
 * Presents the driver home screen by linking home UI managers to the data streams of
 * newHomePollingManager and sending each resulting model to the screen. On resume, each register
 * method subscribes one manager's output, switches it to the main thread and disposes it on pause.
 * Polling of the home feed and cluster geometry then starts. On pause, both stop again. Subjects
 * inherited from HomePresenter, such as surgeGroupSubject, mapReadySubject and
 * goOnlineLowDemandErrorSubject, are shared by several managers, so one selection or error can
 * change several parts of the screen.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.FeatureFlag
import app.analytics.AppEvents as AnalyticsProvider
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.device.DeviceUpdateInteractor
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.home.data.HomePollingManager
import com.jalravo.driverapp.feature.home.data.NewHomePollingManager
import com.jalravo.driverapp.feature.orderfeedback.domain.interactor.OrderFeedbackInteractor
import app.geofence.LocationProvider as LocationRepository
import com.jalravo.driverapp.location.StateLocationManager
import com.jalravo.driverapp.model.OrderFeedback
import app.rider.GlobalInfoStore as GlobalInfoRepository
import app.rider.RiderActionStatus
import com.jalravo.driverapp.repository.WorkingStatusProvider
import com.jalravo.driverapp.scheduler.SchedulerProvider
import app.navigation.origin.OriginListener as AnalyticsSupportProvider
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.PermissionHelper

/**
 * newHomePollingManager is the only collaborator not passed up to HomePresenter. The overrides
 * here take home feed and working-zone data from it rather than from homePollingManager.
 */
class NewHomePresenter(
    private val homeMapUiModelManager: HomeMapUIModelManager,
    private val homeMapOverlayUiManager: HomeMapOverlayUiManager,
    private val schedulerProvider: SchedulerProvider,
    private val homePanelIndicatorUiManager: HomePanelIndicatorUiManager,
    private val homeErrorUiManager: HomeErrorUiManager,
    private val homePollingManager: HomePollingManager,
    private val newHomePollingManager: NewHomePollingManager,
    private val homeFeedManager: HomeFeedUiManager,
    private val homeBackButtonManager: HomeBackButtonManager,
    private val analyticsProvider: AnalyticsProvider,
    private val analyticsSupportProvider: AnalyticsSupportProvider,
    private val pickupStateProvider: RiderActionStatus,
    private val deviceUpdateInteractor: DeviceUpdateInteractor,
    private val orderFeedbackInteractor: OrderFeedbackInteractor,
    private val locationManager: StateLocationManager,
    private val permissionHelper: PermissionHelper,
    private val locationRepository: LocationRepository,
    private val featureFlag: FeatureFlag,
    private val globalInfoRepository: GlobalInfoRepository,
    private val logger: Logger,
    featureConfigurations: FeatureConfigurations,
    workingStatusProvider: WorkingStatusProvider,
    simpleErrorBehaviour: SimpleErrorBehaviour
) : HomePresenter(homeMapUiModelManager,
    homeMapOverlayUiManager,
    schedulerProvider,
    homePanelIndicatorUiManager,
    homeErrorUiManager,
    homePollingManager,
    homeFeedManager,
    homeBackButtonManager,
    analyticsProvider,
    analyticsSupportProvider,
    pickupStateProvider,
    deviceUpdateInteractor,
    orderFeedbackInteractor,
    locationManager,
    permissionHelper,
    locationRepository,
    featureFlag,
    globalInfoRepository,
    logger,
    featureConfigurations,
    workingStatusProvider,
    simpleErrorBehaviour),
    HomeScreenIndicatorListener,
    HomeMapOverlayUIListener,
    HomeErrorUiListener {

    // Asking for the acceptance rate just starts home feed polling. Fresh feed data then reaches
    // the screen through the feed and error subscriptions made on resume.
    override fun loadAcceptanceRate() {
        newHomePollingManager.startPollingHomeFeed()
    }

    // All subscriptions are set up before polling starts, so the streams from
    // registerToHomeFeedData and registerToWorkingZoneData already have listeners when the first
    // poll result arrives.
    override fun onResume() {
        registerForMapUpdates()
        registerForMapOverLayUpdates()
        registerForPanelIndicatorUpdates()
        registerForErrorUpdates()
        registerForHomeFeedUpdates()
        registerForEvtaNiaStateUpdates()
        registerForOrderFeedbackUpdates()
        registerForBackButtonUpdates()

        // Device details are sent only when the global info flag asks for it. Otherwise no device
        // update runs on this resume.
        if (globalInfoRepository.shouldUpdateDeviceInfo) {
            registerForDeviceUpdates()
        }

        newHomePollingManager.startPollingHomeFeed()
        newHomePollingManager.startFetchingClusterGeometry()

        // The view event is tracked on every resume, not only on first display.
        analyticsProvider.trackViewedHome()
    }

    // super.onPause runs first, then the two polls started in onResume are stopped. Polling
    // therefore runs only while the screen is resumed.
    override fun onPause() {
        super.onPause()
        newHomePollingManager.stopPollingHomeFeed()
        newHomePollingManager.stopFetchingClusterGeometry()
    }

    private fun registerForBackButtonUpdates() {
        // The back button model follows the selected surge group. unselectSurgeGroup is passed so
        // a back press can clear that selection.
        homeBackButtonManager.register(surgeGroupSubject.hide(), this::unselectSurgeGroup)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.setBackButtonModel(it) }
            .disposeOnPause()
    }

    private fun registerForPanelIndicatorUpdates() {
        // Panel indicators combine working-zone data with the low-demand error subject, which is
        // shared with the error manager below.
        homePanelIndicatorUiManager.register(newHomePollingManager.registerToWorkingZoneData(), goOnlineLowDemandErrorSubject)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()
    }

    private fun registerForHomeFeedUpdates() {
        homeFeedManager.registerV2(
            newHomePollingManager.registerToHomeFeedData(),
            this::onSurgeGroupClick)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()
    }

    private fun registerForErrorUpdates() {
        // Errors are derived from three inputs: the home feed, low-demand errors and the surge
        // group selection. hide() hands out the subjects only as observables, so managers cannot
        // push values into them.
        homeErrorUiManager.registerV2(this,
            newHomePollingManager.registerToHomeFeedData(),
            goOnlineLowDemandErrorSubject.hide(),
            surgeGroupSubject.hide())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                // A missing location permission is requested instead of being rendered
                when (it) {
                    HomeErrorUi.LocationPermissionRequest -> requestLocationPermission()
                    else -> screen.render(it)
                }
            }
            .disposeOnPause()
    }

    private fun registerForMapUpdates() {
        // Map models depend on map readiness and map status. This presenter is passed in as the
        // listener for map callbacks.
        homeMapUiModelManager.register(mapReadySubject, mapStatusSubject, this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()
    }

    private fun registerForMapOverLayUpdates() {
        // The overlay reuses the working-zone stream used by the panel indicators.
        // onSurgeButtonClick is its click callback.
        homeMapOverlayUiManager.register(
            mapReadySubject,
            newHomePollingManager.registerToWorkingZoneData(),
            surgeGroupSubject.hide(),
            this,
            this::onSurgeButtonClick
        )
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()
    }

    private fun registerForOrderFeedbackUpdates() {
        // Only an OrderFeedback.Data value opens the popup. Every other feedback variant is
        // ignored.
        orderFeedbackInteractor.getFeedback()
            .subscribe { feedback -> if (feedback is OrderFeedback.Data) screen.showFeedbackPopup() }
            .disposeOnPause()
    }

    private fun registerForDeviceUpdates() {
        // Success is ignored. Passing an error handler lets a failed update be logged as non-fatal
        // instead of reaching RxJava's default error handling.
        deviceUpdateInteractor.updateDeviceDetails()
            .subscribe({ }, { logger.logNonFatalException(it, true)})
            .disposeOnPause()
    }
}
