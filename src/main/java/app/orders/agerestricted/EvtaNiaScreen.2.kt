package app.orders.agerestricted

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

/**
 * Shows the transit flow and performs navigation events from the view model. A failed navigation
 * is retried by one delayed job.
 */
@Composable
fun EvtaNiaScreen(
    evtaNiaScreenViewModel: EvtaNiaViewModel,
    navigationDrawerViewModel: RideActionDrawerPresenter,
) {
    PermissionRecovery(
        onPermissionRecovered = { evtaNiaScreenViewModel.refreshMap() },
        showRationalDialog = {
            evtaNiaScreenViewModel.showLocationPermissionDialog()
        },
    )

    ViewModelScreen(viewModel = evtaNiaScreenViewModel)
    ViewModelScreen(viewModel = navigationDrawerViewModel)

    val scaffoldState by remember(evtaNiaScreenViewModel) { evtaNiaScreenViewModel.getUiState() }.collectAsState()
    val navigationDrawerState by navigationDrawerViewModel.readOnlyState.collectAsState()

    val navController = NavControllerAccess.evtaNiaNavController
    // -----------------------------
    // Render
    // -----------------------------
    val navigationEvent by evtaNiaScreenViewModel.getNavigatorEventFlow().collectAsState()
    val coroutineScope = rememberCoroutineScope()

    EvtaNiaScaffold(
        evtaNiaState = scaffoldState,
        navigationDrawer = navigationDrawerState,
        panelContent = scaffoldLambda,
    )

    // Holds the last event whose navigation threw. It is shared by the retry coroutine and the
    // dispose step, so it is remembered across recompositions.
    val cachedNavigationState = remember { mutableStateOf<NavEventsTransit?>(null) }
    val retryNavigationJob = remember { mutableStateOf<Job?>(null) }
    val hostNavController = NavControllerAccess.evtaNiaNavController

    // Navigation handling
    LaunchedEffect(navigationEvent) {
        navigationEvent?.let { event ->
            // Only navigate when the current route differs from the target route
            val currentRoute = hostNavController.currentBackStackEntry?.destination?.route
            val targetRoute = event.destination.buildRoute()

            // An event whose route equals the current back stack route is ignored, so a re-emitted
            // event does not push the same screen again.
            if (currentRoute != targetRoute) {
                try {
                    // Cleared before dispatching, so a pending retry finds null and does not
                    // replay an older failed event.
                    cachedNavigationState.value = null

                    dispatchTransitEvent(
                        evtaNiaNavigationHost = navController,
                        navEventsTransit = event,
                    )
                } catch (t: Throwable) {
                    logErrorWithAttributes(t) {
                        "Navigation fails during transit flow."
                    }

                    // Each failure overwrites the cache. The retry sends whichever event is cached
                    // when its delay ends.
                    cachedNavigationState.value = event

                    // Only one retry job runs at a time. A failure while it is pending only
                    // updates the cached event.
                    if (retryNavigationJob.value.isJobInactive()) {
                        retryNavigationJob.value =
                            coroutineScope.launchWithErrorHandler {
                                // One attempt per job, 500 ms after the failure. The retry does
                                // not recheck the current route.
                                delay(500L)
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

    // Keyed on Unit, so the cleanup is registered once and runs when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        NavigationDisposable(cachedNavigationState, retryNavigationJob)
    }
    // Consumes every back press while this screen is shown.
    BackHandler {
        // don't go back on the nfc screen
    }
}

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
