/*
 * Drives the rider's in-transit screen. It builds one scaffold state, made of the map state and a
 * swipe panel with an app bar, and then starts a set of collectors that each fold one upstream
 * flow into that state through setState on copies of currentState. Rider actions are combined with
 * the foreground, logout and acceptance streams and turned into a route for each step, which is
 * emitted on a navigator StateFlow or navigated to directly. Rider state events raise alert
 * dialogs or pickup screens. Sync, map, bridge and chat streams update their own slices of the
 * shared state. An acceptance override state from acceptanceActionManager.events replaces the
 * whole screen in getUiState and pauses step navigation.
 */
package app.checkin.nfc

import acceptance.AcceptanceActionManager
import acceptance.AcceptanceState
import acceptance.ConfirmSignal
import app.analytics.AnalyticsProvider
import common.StateHolder
import app.navigation.RouteRegistry
import app.coroutines.launchWithErrorHandler
import app.dialog.RiderAlertDialogState
import quatetro.EventStore
import app.featureconfig.FeatureConfigurations
import logging2.logDebug
import logging2.logError
import logging2.logMessage
import logging.logNonFatalWithAttributes as logNonFatal
import logging.logNonFatalThrowable
import kotlinx.collections.immutable.persistentListOf
import app.map.RouteMapController
import app.mvi.BaseViewModel2
import app.mvi.NavEventsTransit
import app.navigation3.EvtaNiaRoutes
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.CommonRoutes
import app.navigation4.Destination
import app.orders.agerestricted.EvtaNiaScaffoldState
import rider.pickup.PickupScanApi
import app.rider.ConnectionStateManager
import app.rider.LogoutController
import app.rider.RiderActionStatus
import app.rider.TransitState
import app.rider2.DeliveryApi
import app.checkin.ChatActionMapper as ChatButtonHandler
import app.checkin.RejectionStateMapper
import ui.appbar.AppBarAction
import ui.appbar.UiKitFloatingAppBarState as FloatingAppBarState
import ui.appbar.UiKitPaddings
import app.ui.swipeypanel.SwipeyPanelState
import app.util.AppForegroundTracker
import app.util.Quintuple
import app.util.encodeBase64
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.Result2 as Outcome
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import com.jalravo.driverapp.feature.chat.ChatVisibility
import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.LogoutStatus
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.orderIdentifier
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn

/**
 * All collectors are launched in init on scope through launchWithErrorHandler, several with their
 * own logging handler. Each collector reads its flows independently, so riderActionsFlow and
 * foregroundState are each collected more than once.
 */
class EvtaNiaViewModel(
    private val evtaNiaStateHandler: RejectionStateMapper,
    private val chatButtonStateHandler: ChatButtonHandler,
    private val riderActionStatus: RiderActionStatus,
    private val syncManager: ConnectionStateManager,
    private val orderFlowInteractor: DeliveryApi,
    private val featureFlag: FeatureFlag,
    private val featureConfigurations: FeatureConfigurations,
    private val strings: Strings,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
    private val chatProvider: ChatActions,
    private val riderEventStore: EventStore,
    private val chatManager: ChatPushRegistrar,
    private val cyriRenManager: AtRestaurantInteractor,
    private val lifecycleWrapper: AppForegroundTracker,
    private val logoutManager: LogoutController,
    private val acceptanceActionManager: AcceptanceActionManager,
    private val navigationDrawerActionManager: ConfirmSignal,
    private val evtaNiaMapManager: RouteMapController,
    private val collectedOrdersHolder: PickupScanApi,
    private val evtaNiaBridge: StateHolder,
) : BaseViewModel2<EvtaNiaScaffoldState>() {

    /**
     * Starts as null, so a collector of getNavigatorEventFlow sees no destination until
     * sendNavigatorComposable emits one. Because it is a StateFlow, a late collector receives only
     * the most recent event.
     */
    private val navigatorEventState = MutableStateFlow<NavEventsTransit?>(null)
    private val navigatorEventFlow: StateFlow<NavEventsTransit?> =
        navigatorEventState.asStateFlow()

    /**
     * Assigned once in init and returned by createInitialState.
     */
    private val screenState: EvtaNiaScaffoldState

    init {
        // The hamburger raises the drawer signal inside a coroutine. The help action opens the
        // self-help route with the Base64 form of "EvtaNia" as its argument.
        val appBarState = FloatingAppBarState(
            navigation = AppBarAction(
                R.drawable.uikit_ic_menu_hamburger,
                null,
                onClick = {
                    scope.launchWithErrorHandler {
                        navigationDrawerActionManager.emitSignal()
                    }
                },
            ),
            size = UiKitPaddings.BIG,
            actions = persistentListOf(
                AppBarAction(
                    R.drawable.uikit_ic_question_circle,
                    strings.get(R.string.self_help_title),
                    onClick = { navigate(
                        EvtaNiaRoutes2.garvaTra,
                        "EvtaNia".encodeBase64()
                    ) }
                ),
            ),
        )

        // The map state is read synchronously for the first frame. Later map updates arrive
        // through the collector started in startLocationTracking.
        screenState = EvtaNiaScaffoldState(
            evtaNiaMapManager.getMapState(),
            SwipeyPanelState(null, appBarState = appBarState),
        )

        // Each call launches its own coroutine, and the coroutines then run concurrently. This
        // sequence only sets the order in which they are launched; it does not order the updates
        // they apply.
        startLocationTracking()
        observeSyncState()
        observeOrderState()
        observeQuateTro()
        observeStackedOrders()
        observeRiderLocation()
        observeBridgeEvents()
    }

    override fun createInitialState(): EvtaNiaScaffoldState = screenState

    /**
     * Offers a single positive action, which opens the settings route. No negative action is
     * passed.
     */
    fun showLocationPermissionDialog() {
        showDialog(
            RiderAlertDialogState(
                title = strings.get(R.string.turn_on_location),
                text = strings.get(R.string.turn_on_location_rationale),
                positive = RiderAlertDialogState.Action(strings.get(R.string.go_to_settings)) {
                    navigateTo(CommonRoutes.settingsRoute)
                },
            )
        )
    }

    /**
     * Screen state, replaced by the acceptance override state while one is present.
     */
    fun getUiState(): StateFlow<EvtaNiaScaffoldState> =
        combine(readOnlyState, acceptanceActionManager.events) { state, overrideState ->
            overrideState ?: state
        }.stateIn(scope, SharingStarted.Eagerly, readOnlyState.value)

    fun getNavigatorEventFlow(): StateFlow<NavEventsTransit?> = navigatorEventFlow

    /**
     * Copies every state from the bridge into checkInScanState, leaving the rest of the screen
     * state as it is.
     */
    private fun observeBridgeEvents() {
        scope.launchWithErrorHandler {
            evtaNiaBridge.state.collect { checkInState ->
                setState(currentState.copy(checkInScanState = checkInState))
            }
        }
    }

    /**
     * The map manager is told about the action in a separate coroutine, while the state is updated
     * right away through withMapAction. runCatching catches only errors thrown synchronously here.
     * Errors inside the launched coroutine go to launchWithErrorHandler instead.
     */
    private fun updateMapForAction(action: RiderAction) {
        runCatching {
            scope.launchWithErrorHandler {
                evtaNiaMapManager.onRiderAction(action)
            }
            setState(evtaNiaStateHandler.withMapAction(currentState, action) { openExternalMap() })
        }.onFailure { logNonFatal(it) { "Error while updating map" } }
    }

    /**
     * Reads the first route coordinate and hands each part to the map route as a Base64 decimal
     * string, so a latitude of 52.5 travels as the encoding of "52.5". A missing destination is
     * logged via also and is then logged again by onFailure.
     */
    private fun openExternalMap() {
        runCatching {
            val destination = evtaNiaMapManager.getFirstLatLng()
                ?: throw IllegalStateException("Open external map - destination is missing").also { logNonFatalThrowable(it) }
            // Coordinates are passed as Base64 decimal strings, as the map route decodes them.
            navigate(
                EvtaNiaRoutes2.mapNavigation,
                destination.latitude.toString().encodeBase64(),
                destination.longitude.toString().encodeBase64()
            )
        }.onFailure { logNonFatal(it) { "Unable to open external map" } }
    }

    /**
     * Loading always removes the close action, whatever the flags say. Otherwise the reject flag
     * decides: with it on, a NewOrder gets a close action bound to handleNewOrderAction and every
     * other action loses it. With the flag off and no loading, the state is left untouched.
     */
    private fun applyAcceptanceState(
        riderAction: RiderAction,
        acceptActionState: AcceptanceState
    ) {
        if (acceptActionState == AcceptanceState.Loading) {
            setState(evtaNiaStateHandler.removeCloseAction(currentState))
        } else if (featureFlag.isRejectOrderEnabled()) {
            if (riderAction is RiderAction.NewOrder) {
                setState(
                    evtaNiaStateHandler.addCloseAction(
                        currentState
                    ) { handleNewOrderAction(riderAction) }
                )
            } else {
                setState(evtaNiaStateHandler.removeCloseAction(currentState))
            }
        }
    }

    /**
     * Picks the dialog-based reject flow or the legacy reject route, depending on
     * isRejectionReasonsOnlyInSelfHelpEnabled.
     */
    private fun handleNewOrderAction(riderAction: RiderAction.NewOrder) = if (featureFlag.isRejectionReasonsOnlyInSelfHelpEnabled()) {
        handleAcceptAssignment(riderAction.assignment)
    } else {
        handleAcceptAssignmentLegacy(riderAction.assignment)
    }

    /**
     * The fee-boost dialog is chosen only when the boost flag is on, the pickup has a fee and the
     * boost is AcceptanceBoost.Data. The analytics event fires only in that case. Both dialogs
     * reject through rejectAssignment when confirmed.
     */
    private fun handleAcceptAssignment(assignment: Assignment) {
        val acceptanceBoost = assignment.currentPickup.acceptanceBoost
        val dialogState = if (featureFlag.isAcceptanceBoostEnabled() && assignment.currentPickup.fee != null && acceptanceBoost is AcceptanceBoost.Data) {
            analyticsEvtaNiaProvider.onAcceptanceRejectPopupShown()
            evtaNiaStateHandler.feeBoostRejectDialog(acceptanceBoost.rejection) { rejectAssignment(assignment) }
        } else {
            evtaNiaStateHandler.rejectConfirmDialog(assignment) { rejectAssignment(assignment) }
        }
        showDialog(dialogState)
    }

    /**
     * Never rejects directly. It reaches the reject route either after the boost dialog is
     * confirmed or, when any boost condition fails, immediately.
     */
    private fun handleAcceptAssignmentLegacy(assignment: Assignment) {
        val acceptanceBoost = assignment.currentPickup.acceptanceBoost
        if (featureFlag.isAcceptanceBoostEnabled() && assignment.currentPickup.fee != null && acceptanceBoost is AcceptanceBoost.Data) {
            analyticsEvtaNiaProvider.onAcceptanceRejectPopupShown()
            showDialog(
                evtaNiaStateHandler.feeBoostRejectDialog(acceptanceBoost.rejection) {
                    navigateTo(EvtaNiaRoutes2.rejectOrder)
                }
            )
        } else {
            navigateTo(EvtaNiaRoutes2.rejectOrder)
        }
    }

    /**
     * Only a failure needs handling here, and it shows an error dialog built from result.error. A
     * success needs no action in this method.
     */
    private fun rejectAssignment(assignment: Assignment) {
        scope.launchWithErrorHandler {
            when (val result = acceptanceActionManager.rejectOrder(assignment)) {
                is Outcome.ResultFailure -> showDialog(evtaNiaStateHandler.errorDialog(result.error))
                is Outcome.ResultSuccess -> Unit
            }
        }
    }

    /**
     * Does nothing unless the render configuration enables the daily summary. When the fetch
     * fails, the panel gets a blank summary rather than an error.
     */
    private fun loadDailySummary() {
        if (!featureConfigurations.evtaNiaAcceptanceRenderConfiguration.dailySummary) {
            return
        }
        scope.launchWithErrorHandler {
            val result = orderFlowInteractor.getDailySummary()
            setState(
                when (result) {
                    is Outcome.ResultFailure -> evtaNiaStateHandler.showBlankSummary(currentState)
                    is Outcome.ResultSuccess -> evtaNiaStateHandler.showDailySummary(currentState, result.data)
                }
            )
        }
    }

    /**
     * Called when entering the pickup, restaurant or customer steps.
     */
    private fun clearTransitState() {
        setState(
            evtaNiaStateHandler.clearDetails(currentState)
        )
    }

    /**
     * combineTransform re-emits whenever any of the five flows changes. As a result, the latest
     * action is processed again even when only another input moved. For example, coming back to
     * the foreground re-runs the map update and the navigation for the current action. Any
     * exception is logged as a navigation issue.
     */
    private fun observeOrderState() {
        scope.launchWithErrorHandler (exception = { error ->
            logNonFatal(error) { "Navigation issue." }
        }){
            combineTransform(
                riderActionStatus.riderActionsFlow(),
                lifecycleWrapper.foregroundState,
                logoutManager.logoutStatus,
                acceptanceActionManager.state,
                acceptanceActionManager.events,
            ) { action, isForeground, logoutStatus, acceptActionState, overrideState ->
                emit(Quintuple(action, isForeground, logoutStatus, acceptActionState, overrideState))
            }
                // Only steps in the foreground, without a logout in progress and without an override state navigate
                .filter { (_, isForeground, logoutStatus, _, overrideState) ->
                    isForeground && logoutStatus is LogoutStatus.NotRequested && overrideState == null
                }
                .collect { (action, _, _, acceptActionState, _) ->
                    updateMapForAction(action)
                    // Runs for every action that passes the filter, so leaving the PickupOrder
                    // step resets the collected orders.
                    clearOrdersUnlessPickup(action)
                    applyAcceptanceState(action, acceptActionState)
                    // The close-action state is already updated at this point, so the navigation
                    // below uses a state that matches the action.
                    logMessage { "Navigating to $action" }
                    // Actions not listed here (the order ended: idle, unassigned, unresponsive) close the
                    // transit screen, back to home.
                    when (action) {
                        is RiderAction.NewOrder -> onNewOrderStepEntered()
                        is RiderAction.GoToRestaurant -> onRestaurantStepEntered()
                        is RiderAction.ConfirmAtRestaurant -> onRestaurantStepEntered()
                        is RiderAction.PickupOrder -> onPickupStepEntered()
                        is RiderAction.GoToCustomer -> onCustomerStepEntered()
                        is RiderAction.ConfirmAtCustomer -> onCustomerStepEntered()
                        is RiderAction.SingleDeliver -> onSingleDeliverStepEntered()
                        else -> navigateTo(CommonRoutes.closeRoute)
                    }
                }
        }
    }

    /**
     * Wraps the destination together with the loading placeholder route and two fixed flags. The
     * wrapped event is published on navigatorEventState for the screen to consume.
     */
    private fun sendNavigatorComposable(navigatorComposable: Destination) {
        val navigatorEvent = NavEventsTransit(
            navigatorComposable,
            true,
            EvtaNiaRoutes.loadingPlaceholderRoute,
            false,
            emptyArray()
        )
        logDebug { "Sending event -> ${navigatorComposable.buildRoute()}" }
        scope.launchWithErrorHandler {
            navigatorEventState.emit(navigatorEvent)
        }
    }

    /**
     * Opens the stacked order screen when a new stacked order arrives while the app is in the foreground
     */
    private fun observeStackedOrders() {
        // Navigates only when the state is InTransit, the app is in the foreground and the event
        // id is not yet in riderEventStore. This function never adds the id. So the same InTransit
        // state opens the screen again each time the foreground flag turns true, unless the id has
        // since been stored. The isInflightMpsNewEnabled flag chooses between the navigator event
        // and a direct route.
        scope.launchWithErrorHandler {
            combine(
                cyriRenManager.observeState(),
                lifecycleWrapper.foregroundState,
            ) { stackedState, isForeground ->
                if (stackedState is TransitState.InTransit && isForeground && !riderEventStore.containsEvent(stackedState.eventId)) {
                    if (featureFlag.isInflightMpsNewEnabled()) {
                        sendNavigatorComposable(EvtaNiaRoutes.newDeliveryRoute)
                    } else {
                        navigateTo(EvtaNiaRoutes2.atRxAcceptance)
                    }
                }
            }.collect()
        }
    }

    /**
     * Launches two coroutines. The first waits once for a location and refreshes the map. The
     * second mirrors every map state into mapState. Each has its own failure log.
     */
    private fun startLocationTracking() {
        scope.launchWithErrorHandler(exception = {
            logNonFatal(it) { "Failed to update rider location" }
        }) {
            evtaNiaMapManager.awaitLocationAndRefresh()
        }
        scope.launchWithErrorHandler(exception = {
            logError(it) { "Unable to react to map state stream" }
        }) {
            evtaNiaMapManager.getMapStateFlow().collect { mapState ->
                setState(currentState.copy(mapState = mapState))
            }
        }
    }

    /**
     * Maps each connection state to a snackbar status. The snackbar therefore always reflects the
     * latest sync state.
     */
    private fun observeSyncState() {
        scope.launchWithErrorHandler {
            syncManager.observeStatesFlow().collect { syncState ->
                val syncStatus = evtaNiaStateHandler.toSyncStatus(syncState)
                setState(currentState.copy(snackbarState = syncStatus))
            }
        }
    }

    /**
     * Collected orders survive only while the action stays PickupOrder.
     */
    private fun clearOrdersUnlessPickup(action: RiderAction) {
        if (action !is RiderAction.PickupOrder) {
            collectedOrdersHolder.reset()
        }
    }

    /**
     * distinctUntilChanged compares whole event lists, so an identical list is skipped, while a
     * changed list is handled from its first event again. An alert's id is stored before its
     * dialog is shown, which lets observeStackedOrders skip that id. Any other kind of event is
     * only logged.
     */
    private fun observeQuateTro() {
        scope.launchWithErrorHandler(exception = { logNonFatal(it) { "Rider Event issue." } }) {
            riderActionStatus.riderStateEventsFlow()
                .distinctUntilChanged()
                .collect { events ->
                    events.forEach { event ->
                        when (event) {
                            is RiderStateEvent.Alert -> {
                                riderEventStore.addEvent(event.id)
                                showDialog(evtaNiaStateHandler.alertDialog(event))
                            }
                            is RiderStateEvent.AssignmentAcceptanceModel.NewPickup -> {
                                if (featureFlag.isInflightMpsNewEnabled()) {
                                    sendNavigatorComposable(EvtaNiaRoutes.newPickupRoute)
                                } else {
                                    navigateTo(EvtaNiaRoutes2.inflightMps)
                                }
                            }
                            else -> logMessage { "Unsupported Rider Event: $event" }
                        }
                    }
                }
        }
    }

    /**
     * Rebuilds the chat button state whenever the rider action or the chat visibility changes. The
     * tap callback can resolve a delivery only on the GoToCustomer, ConfirmAtCustomer and
     * SingleDeliver steps. On any other step the tap logs an error and does nothing.
     */
    private fun observeRiderLocation() {
        scope.launchWithErrorHandler {
            combine(
                riderActionStatus.riderActionsFlow().distinctUntilChanged(),
                chatManager.getStateFlow().distinctUntilChanged(),
            ) { action, chatVisibility ->
                setState(
                    chatButtonStateHandler.mapRiderAction(
                        currentState,
                        action,
                        chatVisibility == ChatVisibility.Shown,
                        { source ->
                            val delivery = when (action) {
                                is RiderAction.GoToCustomer -> action.delivery
                                is RiderAction.ConfirmAtCustomer -> action.delivery
                                is RiderAction.SingleDeliver -> action.delivery
                                else -> {
                                    // Returning null here leaves the tap without chat,
                                    // registration or navigation.
                                    logError { "Chat button tapped on unexpected step: $action" }
                                    null
                                }
                            }
                            // Push registration is requested lazily on the first chat tap, and
                            // only if it is missing. The chat route then receives three Base64
                            // arguments.
                            if (delivery != null) {
                                chatProvider.onOpenChatFor(source, delivery.orderIdentifier)
                                if (!chatManager.isRegistered()) {
                                    chatManager.register()
                                }
                                // Order id, drnId and the flag are passed Base64-encoded, as the chat screen decodes them.
                                navigate(
                                    RouteRegistry.chatRoute,
                                    delivery.orderIdentifier.id.toString().encodeBase64(),
                                    delivery.orderIdentifier.drnId.encodeBase64(),
                                    "true".encodeBase64()
                                )
                            }
                        }
                    )
                )
            }.collect()
        }
    }

    /**
     * Entering pickup clears the transit details after sending the route.
     */
    private fun onPickupStepEntered() {
        sendNavigatorComposable(EvtaNiaRoutes.pickupOrderRoute)
        clearTransitState()
    }

    /**
     * Unlike the other delivery-side step handlers, this one leaves the transit details in place.
     */
    private fun onSingleDeliverStepEntered() {
        sendNavigatorComposable(EvtaNiaRoutes.deliverRoute)
    }

    private fun onCustomerStepEntered() {
        sendNavigatorComposable(EvtaNiaRoutes.goToCustomerRoute)
        clearTransitState()
    }

    /**
     * GoToRestaurant and ConfirmAtRestaurant both end here, so both show the same restaurant
     * route.
     */
    private fun onRestaurantStepEntered() {
        sendNavigatorComposable(EvtaNiaRoutes.goToRestaurantRoute)
        clearTransitState()
    }

    /**
     * The new-order step keeps its details. Instead it loads the daily summary, which may be
     * switched off by configuration.
     */
    private fun onNewOrderStepEntered() {
        sendNavigatorComposable(EvtaNiaRoutes.newOrderRoute)
        loadDailySummary()
    }

    /**
     * The screen sees the refreshed map only if the manager publishes it on getMapStateFlow, which
     * startLocationTracking mirrors into the state.
     */
    fun refreshMap() {
        evtaNiaMapManager.refreshMapState()
    }
}
