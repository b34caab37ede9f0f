/*
 * Drives the home screen by wiring reactive streams from the feed view model, the map and overlay
 * mappers and the shared subjects inherited from HomePresenter to screen render calls.
 * onScreenShown binds every stream through addToPauseDisposables, then starts feed polling, the
 * surge group refresh and the cluster geometry fetch, and onPause cancels those three. Tap
 * callbacks handed to the mappers push selections back into the shared map and location subjects,
 * which those same streams observe. refreshSubject2 is combined into both map streams so that a
 * new refresh event re-renders their latest models.
 */
package com.jalravo.driverapp.feature.home.ui

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.rider.RiderActionRepository
import app.util.PermissionChecker
import rxutils.SchedulerProvider
import rxutils.combineLatestPairs
import rxutils.observeOnSchedulers
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomeFeed
import app.homefeed.items.HomeFeedUiState
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.SurgeGroup
import com.jalravo.driverapp.model.getName
import app.analytics.AppEvents
import app.featureconfig.FeatureConfigurations
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.navigation.origin.OriginListener
import app.orderfeedback.OrderFeedbackUseCase
import app.rider.WorkingStatusController
import app.survey.SurveyDisplayer
import driver.storage.RiderInfoStore
import home.HomeFeedListener
import home.HomeFeedViewModel
import home.TooltipUseCase
import com.jalravo.driverapp.api.model.AmountRange
import home.SurgeGroupTapData
import app.homefeed.items.SurgeSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomePresenter2(
    private val homeMapUiModelManager: MapCameraController,
    private val homeMapOverlayUiManager: ZoneMapPresenter,
    schedulerProvider: @JvmSuppressWildcards SchedulerProvider,
    private val homePanelIndicatorUiManager: HomePanelIndicatorUiManager,
    private val homeErrorUiManager: HomeErrorUiManager,
    homeLowDemandWarningUiManager: LowDemandWarningUiManager,
    private val newHomePollingManager: HomeFeedViewModel,
    private val homeFeedManager: HomeUiStateMapper,
    private val homeBackButtonManager: SurgeSelectionMapper,
    homeTooltipManager: TooltipUseCase,
    private val analyticsProvider: AppEvents,
    analyticsSupportProvider: OriginListener,
    private val analyticsHomeProvider: HomeFeedListener,
    pickupStateProvider: RiderActionRepository,
    private val orderFeedbackInteractor: OrderFeedbackUseCase,
    locationManager: LocationStateManager,
    permissionHelper: PermissionChecker,
    locationRepository: LocationProvider,
    featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    workingStatusProvider: WorkingStatusController,
    simpleErrorBehaviour: SimpleErrorBehaviour,
    goOnlineHelper: GoOnlineHelper,
    strings: Strings,
    riderInfo: RiderInfoStore,
    assignmentRepository: RiderActionStorage,
    private val displaySurveyInteractor: SurveyDisplayer,
) : HomePresenter(
    schedulerProvider,
    homeLowDemandWarningUiManager,
    homeTooltipManager,
    analyticsProvider,
    analyticsSupportProvider,
    pickupStateProvider,
    locationManager,
    permissionHelper,
    locationRepository,
    featureFlag,
    featureConfigurations,
    workingStatusProvider,
    simpleErrorBehaviour,
    goOnlineHelper,
    strings,
    riderInfo,
    assignmentRepository,
) {

    // Seeded in init, so combineLatestPairs always has a value for it and the map streams emit as
    // soon as their own source does.
    private val refreshSubject2: BehaviorSubject<HomeRefreshEvent> = BehaviorSubject.create()

    /* -------------   Screen lifecycle    --------------*/
    init {
        // Emit an initial event, so pipelines start on first subscription
        refreshSubject2.onNext(HomeRefreshEvent())
    }

    // All streams are bound before polling and fetching start, so their subscribers are already
    // attached when the first results arrive.
    override fun onScreenShown() {
        bindMapUiModel()
        bindMapOverlayState()
        bindPanelIndicator()
        bindErrorState()
        bindFeedState()
        bindOrderFeedback()
        bindBackButton()
        newHomePollingManager.startHomePolling()
        newHomePollingManager.refreshSurgeGroups()
        analyticsProvider.viewedHomeEvent()
        newHomePollingManager.fetchClusterGeometry()
    }

    // After a 250 ms delay a new event makes both map streams emit their last model again,
    // re-rendering the panel and the home state.
    override fun onScreenHidden() {
        destroyScope.launch {
            delay(250)
            refreshSubject2.onNext(HomeRefreshEvent())
        }
    }

    // Cancels the polling, surge group refresh and geometry fetch that onScreenShown starts.
    override fun onPause() {
        super.onPause()
        newHomePollingManager.stopHomePolling()
        newHomePollingManager.cancelSurgeGroups()
        newHomePollingManager.cancelClusterGeometryFetch()
    }

    // Carries no data; only its arrival matters, and each emission is a new instance.
    private class HomeRefreshEvent

    /* ------------  Screen interaction   -------------- */
    private fun onActionsItemClick(type: HomeActionType) {
        // Logs the action name before handing the action to the screen.
        analyticsHomeProvider.onActionSelected(type.getName())
        screen.performHomeAction(type)
    }

    // Dismisses the panel, then pushes the selection into the map state subject that the error,
    // back button and overlay streams observe.
    private fun onSurgeGroupClick(group: SurgeGroup) {
        screen.onPanelDismissed()
        getMapStateSubject().onNext(SurgeSelection.Selected(group))

        // The analytics payload copies the group's fields and rebuilds its amount range as an
        // AmountRange from min and max.
        analyticsHomeProvider.onPromptLoaded(
            SurgeGroupTapData(
                group.startRaw,
                group.endRaw,
                group.type,
                AmountRange(
                    group.amountRange.min,
                    group.amountRange.max
                ),
                group.campaignDrns
            )
        )

        // The location state subject feeds mapUpdates in bindMapUiModel, so this updates the map
        // after a surge group is chosen.
        getLocationStateSubject().onNext(HomeMapOverlayType.Shown)
    }

    /* -------------  Navigation events    -------------- */
    private fun onCreatePasskeyClick() {
        // Passed as a callback both to the feed builder and to the panel indicator.
        screen.showOnlineStatus()
    }

    // Returns the launched Job. A Displayed result does nothing, and only a Failed result shows
    // the warning dialog.
    private fun onSurveyClick(surveyId: String): Job {
        return destroyScope.launch {
            when (displaySurveyInteractor.displaySurvey(surveyId)) {
                is SurveyDisplayer.DisplayResult.Displayed -> {}
                is SurveyDisplayer.DisplayResult.Failed -> {
                    // The dialog has a title, a subtitle and an OK action, with null given as the
                    // second action.
                    screen.renderMapOverlay(DialogUiModel.DialogContent(
                        StringSpecification.Resource(R.string.in_app_survey_warning_dialogue_title),
                        StringSpecification.Resource(R.string.in_app_survey_warning_dialogue_subtitle),
                        TextAction(StringSpecification.Resource(android.R.string.ok)),
                        null,
                        true
                    ))
                }
            }
        }
    }

    private fun bindBackButton() {
        // hide() hands the mapper a read-only view of the map state, so it cannot push into the
        // subject. Each resulting DialogEvent is shown as a notice.
        addToPauseDisposables(
            homeBackButtonManager.mapSelection(
                getMapStateSubject().hide(),
                this::resetPendingState,
            ).observeOnSchedulers().subscribe(::onBackButtonEvent)
        )
    }

    private fun onBackButtonEvent(event: DialogEvent) {
        screen.showNotice(event)
    }

    /* ------------ Error state ------------*/
    private fun bindErrorState() {
        // Error dialogs are derived from this presenter, the feed stream and the current map
        // selection together.
        addToPauseDisposables(
            homeErrorUiManager.dialogs(
                this,
                newHomePollingManager.getHomeFeedStream(),
                getMapStateSubject().hide()
            ).observeOnSchedulers().subscribe(::renderErrorState)
        )
    }

    private fun renderErrorState(dialog: DialogUiModel) {
        screen.renderMapOverlay(dialog)
    }

    /* ------------  Feed stream  -------------------- */
    private fun bindFeedState() {
        // Wires the four tap handlers into the feed items so that taps come back into this
        // presenter.
        addToPauseDisposables(
            homeFeedManager.buildHomeState(
                newHomePollingManager.getHomeFeedStream(),
                ::onSurgeGroupClick,
                ::onActionsItemClick,
                ::onCreatePasskeyClick,
                ::onSurveyClick,
            ).observeOnSchedulers().subscribe(::renderFeedState)
        )
        // Collected in pauseScope. The analytics event fires only when the first flag is true, and
        // it is sent with the second value.
        pauseScope.launch {
            homeFeedManager.observeActionFlags()
                .collect { (shouldShowAboveBagTileId, verifyId) ->
                    if (shouldShowAboveBagTileId) {
                        analyticsProvider.verifyIdentityHomeFeedShownEvent(verifyId)
                    }
                }
        }
    }

    private fun renderFeedState(lce: Lce<HomeFeedUiState>) {
        // A null error message is sent as an empty string. The Error state is still rendered
        // below, like every other state.
        if (lce is Lce.Error) {
            analyticsHomeProvider.onError(lce.throwable.message.orEmpty())
        }
        screen.renderLoadState(lce)
    }

    /* ------------  Map Overlays ----------------- */
    private fun bindMapOverlayState() {
        // Pairs the overlay model with the latest refresh event and renders only the model. For
        // example, with model A and event E0 the panel shows A, and when onScreenHidden emits E1
        // the pair (A, E1) renders A again.
        addToPauseDisposables(
            combineLatestPairs(homeMapOverlayUiManager.observeMapState(
                getRefreshSubject(),
                newHomePollingManager.getZoneStream(),
                getMapStateSubject().hide(),
                this,
                this::resetPendingState,
            ), refreshSubject2)
                // Both map streams are bound at once, not later on an io thread, so that a refresh right after onResume
                // (the map's ready, the zone picker's result) reaches them.
                .observeOnSchedulers(Schedulers.trampoline())
                .subscribe { models -> screen.renderPanel(models.first) },
        )
    }

    /* ------------  Core State Streams  -------------*/
    private fun bindMapUiModel() {
        // Same pairing as the overlay stream. The map model reacts to refresh events and to the
        // location state set by onSurgeGroupClick.
        addToPauseDisposables(
            combineLatestPairs(homeMapUiModelManager.mapUpdates(
                getRefreshSubject(),
                getLocationStateSubject(),
            ), refreshSubject2)
                .observeOnSchedulers(Schedulers.trampoline())
                .subscribe { models -> screen.showHomeState(models.first) },

            )
    }

    /* ---------------   Other screen events    --------------- */
    private fun bindOrderFeedback() {
        addToPauseDisposables(
            orderFeedbackInteractor.getOrderFeedback()
                .observeOnSchedulers()
                .subscribe {
                    // Only OrderFeedback.Data reaches the screen, and every other variant is
                    // ignored.
                    when (it) {
                        is OrderFeedback.Data -> {
                            screen.onMapLoaded()
                        }

                        else -> {} // No-op
                    }
                }
        )
    }

    private fun bindPanelIndicator() {
        // The loading flag is true only while the feed is Lce.Loading, and any other state maps to
        // false. It is combined with the zone, go-online, location-request and configuration
        // streams.
        addToPauseDisposables(
            homePanelIndicatorUiManager.observePanel(
                newHomePollingManager.getZoneStream(),
                getGoOnlineSubject(),
                getLocationRequestingSubject(),
                featureConfigurations.observeZalmeRixConfiguration(),
                newHomePollingManager.getHomeFeedStream()
                    .map { it is Lce.Loading },
                ::onCreatePasskeyClick,
            )
                .observeOnSchedulers()
                .subscribe { screen.showPanelIndicator(it) },
        )
    }
}
