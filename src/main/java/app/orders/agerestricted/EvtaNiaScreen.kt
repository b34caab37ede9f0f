/*
 * Draws the delivery panel and the screen that hosts it. ShowDeliverPanel binds three view models
 * and collects their state flows. It then shows either a loading spinner or the full swipey panel
 * from renderSwipeyPanel, where tapping the customer card leads to startObservingOrders.
 * EvtaNiaScreen binds its own view model and the drawer presenter, draws EvtaNiaScaffold, and
 * passes each navigation event to the nav controller through dispatchTransitEvent. A failed
 * navigation is logged, stored in remembered state and tried again 500 ms later by a job that the
 * screen also remembers.
 */
package app.orders.agerestricted

import ui.kit.theme.ThemeAccessors
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import selfhelp.welrevia.WelreViaViewModel
import app.delivery.cantreach.WelreViaState
import app.delivery.cantreach.WelreViaSteps
import common.RunOnce
import app.ui.once.clickableOnce as runOnce
import app.delivery.action.DeliverOrderViewModel
import app.delivery.action.DeliverOrderViewModel.ViewState
import app.delivery.action.RiderActionViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import app.banner.CenteredLoadingSpinner
import app.banner.ComposeBoxedButton
import app.ui.DefaultRow
import app.banner.OrderActionItemState
import app.banner.buildActions
import app.banner.quaroNex as RiderCard
import app.banner.renderOrderCard
import app.cyvavia.ui.Section as QuaroNexContent
import app.cyvavia.ui.CyvaViaAndHeader
import app.cyvavia.ui.EvtaNiaButton
import app.ui.swipeypanel.SwipeyPanelScaffold
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.text.ViewModelScreen as BindViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.checkin.nfc.RideActionDrawerPresenter
import app.checkin.nfc.EvtaNiaViewModel
import app.coroutines.isJobInactive
import app.coroutines.launchWithErrorHandler
import app.mvi.NavEventsTransit
import app.navigation2.NavControllerAccess
import app.permission.PermissionRecovery
import app.ui.text.ViewModelScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging2.logErrorWithAttributes

@Composable
private fun renderSwipeyPanel(
    state: ViewState.Valid,
    actionsState: ImmutableList<OrderActionItemState>,
    welreViaState: WelreViaState,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    action: () -> Unit = {},
) {
    // Wraps the caller's action in a lambda keyed on that action, so a new wrapper is built only
    // when the action reference changes.
    val onAction = remember(action) { { action() } }
    // Created once; keeps the callback remembered on the first composition.
    val onCustomerArrived = remember { RunOnce(onAction) }
    SwipeyPanelScaffold(
        swipeyPanelScaffoldState,
        header = {
            CyvaViaAndHeader(state.feeAndHeaderState)
        },
        stickyContent = {
            state.paidInFullNoteState?.let { DefaultRow(state = it) }
            ComposeBoxedButton {
                EvtaNiaButton(state.riderButtonState, Modifier.padding(ThemeAccessors.uiKitDimensions.regular))
            }
        },
        sheetContent = {
            Column {
                // The card's click goes through runOnce with onCustomerArrived, which calls
                // onAction. For ShowDeliverPanel, that is viewModel.startObservingOrders.
                RiderCard(
                    Modifier
                        .runOnce(onCustomerArrived)
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.regular)
                        .testTag("quaroNex")
                ) {
                    QuaroNexContent(state.customerStateAddress)
                }
                // Each order gets one card, and all cards share the same action list. An empty
                // list draws no cards.
                state.orders.forEach { item ->
                    renderOrderCard(
                        item,
                        Modifier.fillMaxWidth().padding(horizontal = ThemeAccessors.uiKitDimensions.regular),
                        actionsContent = actionsState.buildActions(),
                    )
                }
                // The support row and the paid-in-full note are drawn only when their state is
                // non-null, so a null value leaves no gap in the column.
                state.supportRowState?.let { DefaultRow(it) }
                WelreViaSteps(
                    state = welreViaState,
                    modifier = Modifier.fillMaxWidth().padding(top = ThemeAccessors.uiKitDimensions.regular),
                )
            }
        }
    )
}

@Composable
fun ShowDeliverPanel(
    deliverViewModel: DeliverOrderViewModel,
    riderActionViewModel: RiderActionViewModel,
    welreViaViewModel: WelreViaViewModel,
    stateHolder: SwipeyPanelScaffoldState
) {
    val viewModel = deliverViewModel
    val actionsViewModel = riderActionViewModel
    val swipeyPanelScaffoldState = stateHolder
    val owner = LocalLifecycleOwner.current
    // Registers the WelreVia view model as an observer of the host lifecycle and removes it when
    // this composable leaves the composition, so it does not keep getting lifecycle events
    // afterwards.
    DisposableEffect(Unit) {
        owner.lifecycle.addObserver(welreViaViewModel)
        onDispose {
            owner.lifecycle.removeObserver(welreViaViewModel)
        }
    }
    BindViewModel(viewModel)
    BindViewModel(actionsViewModel)
    BindViewModel(welreViaViewModel)
    // All three flows are collected on Dispatchers.Main.immediate, so new values reach composition
    // on the main thread.
    val viewState by viewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    val actionsState by actionsViewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    val welreViaState by welreViaViewModel.readOnlyState.collectAsState(context = Dispatchers.Main.immediate)
    // Only two view states are handled: Valid draws the full panel, and Initialisation draws the
    // same scaffold with empty sticky content and a spinner as the sheet.
    when (val state = viewState) {
        is ViewState.Valid -> {
            renderSwipeyPanel(
                state = state,
                actionsState = actionsState,
                welreViaState = welreViaState,
                swipeyPanelScaffoldState = swipeyPanelScaffoldState,
                action = {
                    viewModel.startObservingOrders()
                })
        }
        is ViewState.Initialisation -> {
            SwipeyPanelScaffold(swipeyPanelScaffoldState, stickyContent = {}, sheetContent = { CenteredLoadingSpinner() })
        }
    }
    // Consumes back presses while this screen is shown.
    BackHandler {}
}

@Composable
fun EvtaNiaScreen(
    evtaNiaScreenViewModel: EvtaNiaViewModel,
    navigationDrawerViewModel: RideActionDrawerPresenter,
) {
    // When location permission comes back the map is refreshed, and when a rationale is needed the
    // view model shows its permission dialog.
    PermissionRecovery(
        onPermissionRecovered = { evtaNiaScreenViewModel.refreshMap() },
        showRationalDialog = {
            evtaNiaScreenViewModel.showLocationPermissionDialog()
        },
    )

    ViewModelScreen(viewModel = evtaNiaScreenViewModel)
    ViewModelScreen(viewModel = navigationDrawerViewModel)

    // Keying remember on the view model means getUiState is called once per view model instance,
    // not on every recomposition.
    val scaffoldState by remember(evtaNiaScreenViewModel) { evtaNiaScreenViewModel.getUiState() }.collectAsState()
    val navigationDrawerState by navigationDrawerViewModel.readOnlyState.collectAsState()

    val navController = NavControllerAccess.evtaNiaNavController
    // -----------------------------
    // Render
    // -----------------------------
    val navigationEvent by evtaNiaScreenViewModel.getNavigatorEventFlow().collectAsState()
    // This scope belongs to the composition, so a pending retry job is cancelled when the screen
    // is disposed.
    val coroutineScope = rememberCoroutineScope()

    EvtaNiaScaffold(
        evtaNiaState = scaffoldState,
        navigationDrawer = navigationDrawerState,
        panelContent = scaffoldLambda,
    )

    // The cached event and the retry job are shared between the navigation effect and its delayed
    // retry, so they must outlive recompositions.
    val cachedNavigationState = remember { mutableStateOf<NavEventsTransit?>(null) }
    val retryNavigationJob = remember { mutableStateOf<Job?>(null) }
    val hostNavController = NavControllerAccess.evtaNiaNavController

    // Navigation handling
    LaunchedEffect(navigationEvent) {
        // The effect restarts whenever navigationEvent changes; a null event does nothing.
        navigationEvent?.let { event ->
            // Only navigate when the current route differs from the target route
            val currentRoute = hostNavController.currentBackStackEntry?.destination?.route
            val targetRoute = event.destination.buildRoute()

            // If the top back stack entry already has the target route, nothing is dispatched. The
            // cached event is also left as it is, so a pending retry can still fire.
            if (currentRoute != targetRoute) {
                try {
                    // Clearing the cache before dispatching means a retry that wakes up later
                    // finds null and returns without navigating again.
                    cachedNavigationState.value = null

                    dispatchTransitEvent(
                        evtaNiaNavigationHost = navController,
                        navEventsTransit = event,
                    )
                } catch (t: Throwable) {
                    logErrorWithAttributes(t) {
                        "Navigation fails during transit flow."
                    }

                    // Keeps the failed event so that the delayed job can try it again.
                    cachedNavigationState.value = event

                    // A new retry job is launched only when isJobInactive reports true for the
                    // stored job. Otherwise the running job will pick up this newer event from the
                    // cache.
                    if (retryNavigationJob.value.isJobInactive()) {
                        retryNavigationJob.value =
                            coroutineScope.launchWithErrorHandler {
                                delay(500L)
                                // Reads the cache when the delay ends, not when the job starts, so
                                // it retries the most recent failed event. It returns early if a
                                // later dispatch has cleared the cache.
                                val cached = cachedNavigationState.value ?: return@launchWithErrorHandler

                                dispatchTransitEvent(
                                    evtaNiaNavigationHost = navController,
                                    navEventsTransit = cached,
                                )
                            }
                    }
                }
            }
        }
    }

    DisposableEffect(Unit) {
        NavigationDisposable(cachedNavigationState, retryNavigationJob)
    }
    BackHandler {
        // don't go back on the nfc screen
    }
}

/**
 * Copies each field of the transit event into the destination's navigate call, spreading args as
 * vararg params.
 */
private fun dispatchTransitEvent(
    evtaNiaNavigationHost: NavHostController,
    navEventsTransit: NavEventsTransit,
) = navEventsTransit.destination.navigate(
    navController = evtaNiaNavigationHost,
    singleTop = navEventsTransit.singleTop,
    popUpTo = navEventsTransit.popUpTo,
    inclusive = navEventsTransit.inclusive,
    params = *navEventsTransit.args,
)
