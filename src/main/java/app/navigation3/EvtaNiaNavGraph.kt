/*
 * Builds the Compose navigation host for the transit flow: EvtaNiaNavHost creates a nav controller
 * and passes it, with the activity navigator and the rebounds graph, to evtaNiaNavGraph, which
 * registers every destination. Most destinations render fixed screen content, and further routes
 * are added through the navigator and the rebounds graph. Two destinations draw nothing and only
 * run an effect before leaving their entry. The map one reads an encoded latitude and longitude
 * from its arguments and opens external directions. The acceptance one hands control to a
 * callback. Both cast the current context to EvtaNiaActivity.
 */
package app.navigation3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import com.google.android.gms.maps.model.LatLng
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import app.util.decodeBase64
import logging.logWarning
import app.navigation2.NavControllerAccess
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import rebounds.ui.ReboundsNavGraph
import app.navigation.registerRoutes as reboundsDestinations
import app.support2.SupportRoutes
import app.textscan.ScreenComposables

/**
 * Nav host of the transit flow, starting at the transit flow activity destination.
 */
@Composable
fun EvtaNiaNavHost(
    activityNavigator: ComposeNavigator,
    reboundsNavGraph: ReboundsNavGraph,
    showAtRxAcceptance: () -> Unit,
) {
    val navController = NavControllerAccess.rememberNavController()
    // With no key, remember keeps the navigator from the first composition, so routes added
    // through navResources use that instance even if a later recomposition passes another one.
    val composeNavResources = remember { activityNavigator }

    ComposeNavHost(
        navController = navController,
        composeActivityNavigator = activityNavigator,
        startDestination = EvtaNiaRoutes2.evtaNiaActivity,
        builder = {
            evtaNiaNavGraph(
                navController = navController,
                navResources = composeNavResources,
                activityNavigator = activityNavigator,
                reboundsNavGraph = reboundsNavGraph,
                showAtRxAcceptance = showAtRxAcceptance,
            )
        },
    )
}

@Suppress("LongParameterList")
private fun NavGraphBuilder.evtaNiaNavGraph(
    navController: NavHostController,
    navResources: ComposeNavigator,
    activityNavigator: ComposeNavigator,
    reboundsNavGraph: ReboundsNavGraph,
    showAtRxAcceptance: () -> Unit,
) {
    // EvtaNiaNavHost uses this route as startDestination, so it must stay registered here.
    addComposableDestination(
        navigatorComposable = EvtaNiaRoutes2.evtaNiaActivity,
        content = ComposableSingletons.firstScreenContent,
    )

    addComposableDestination(
        navigatorComposable = EvtaNiaRoutes2.mapNavigation,
        content = { NavEntryRenderer(it, navController) },
    )

    addComposableDestination(
        navigatorComposable = EvtaNiaRoutes2.atRxAcceptance,
        content = { NavEntryCallbackRenderer(it, navController, showAtRxAcceptance) },
    )

    addComposableDestination(
        navigatorComposable = EvtaNiaRoutes2.howToCheckIn,
        content = ComposableSingletons.secondScreenContent,
    )

    // Destinations from the aliased registerRoutes are added between the check-in and receipt
    // scanner destinations and get both the activity navigator and this nav controller.
    reboundsDestinations(activityNavigator, navController)

    addComposableDestination(
        navigatorComposable = EvtaNiaRoutes2.receiptScanner,
        content = ComposableSingletons.thirdScreenContent,
    )
    addComposableDestination(
        navigatorComposable = SupportRoutes.cameraPermNotGrantedScreen,
        content = ScreenComposables.textScreen,
    )
    addComposableDestination(
        navigatorComposable = SupportRoutes.receiptManualScanCameraScreen,
        content = ScreenComposables.modelScreen,
    )
    addComposableDestination(
        navigatorComposable = SupportRoutes.receiptManualScanValidatePhotoScreen,
        content = ScreenComposables.scanScreen,
    )

    // Inside this block, each add call runs on navResources as its receiver, not on the graph
    // builder.
    with(navResources) {
        addGraphRoute(EvtaNiaRoutes2.rejectOrder)
        addFloatingRoute(EvtaNiaRoutes2.inflightMps)
        addComposeRoute(EvtaNiaRoutes2.planner)
        addPanelRoute(EvtaNiaRoutes2.validateCode)
        addSheetRoute(EvtaNiaRoutes2.earning)
        addTabRoute(EvtaNiaRoutes2.profile)
        addStackRoute(EvtaNiaRoutes2.myDeliveries)
        addMenuRoute(EvtaNiaRoutes2.metrics)
        addActivityRoute(EvtaNiaRoutes2.referral)
        addDialogRoute(EvtaNiaRoutes2.nfcSettings)
        addSplitRoute(EvtaNiaRoutes2.bigOrderNumber)
        addPaneRoute(EvtaNiaRoutes2.verifyAge)
        addModalRoute(EvtaNiaRoutes2.substituteProfile)
        addIntentRoute(EvtaNiaRoutes2.garvaTra)
        addFlowRoute(EvtaNiaRoutes2.settings)
        addEmptyRoute()
        addNavigatorRoute(EvtaNiaRoutes2.collectCash)
    }

    // The rebounds graph adds its own routes to this same builder, after every other registration
    // here.
    reboundsNavGraph.registerRoutes(this)
}

@Composable
private fun NavEntryRenderer(navEntry: NavBackStackEntry, navController: NavHostController) {
    // This cast throws if the destination is hosted by any other context, because
    // externalMapHelper comes from EvtaNiaActivity.
    val activity = LocalContext.current as EvtaNiaActivity

    // Opens the external map directions, if a destination was passed, then leaves this entry.
    LaunchedEffect(navEntry) {
        // If there are no arguments or decoding fails, no directions are launched, but the entry
        // is still popped below.
        navEntry.arguments?.let { getDestinationLatLng(it) }
            ?.let { activity.externalMapHelper.launchNavigation(activity, it, R.string.home_screen_map_card_get_directions) }
        // The pop runs in every case, so this entry never stays on the back stack after its
        // effect.
        navController.popBackStack()
    }
}

@Composable
private fun NavEntryCallbackRenderer(
    navEntry: NavBackStackEntry,
    navController: NavHostController,
    showAtRxAcceptance: () -> Unit,
) {
    // Only valid when hosted by the transit flow activity.
    LocalContext.current as EvtaNiaActivity

    // The entry is popped before the callback runs, so whatever the callback shows does not sit
    // above this empty entry.
    LaunchedEffect(navEntry) {
        navController.popBackStack()
        showAtRxAcceptance()
    }
}

/**
 * Public entry point to the private decoder, so code outside this file can read the same
 * destination arguments.
 */
fun getDestinationLatLng(bundle: Bundle): LatLng? = decodeDestination(bundle)

private fun decodeDestination(arguments: Bundle): LatLng? {
    // Each coordinate is decoded the same way. For example, a decoded text of "12.5" becomes 12.5.
    return try {
        LatLng(
            requireNotNull(arguments.getString(LATITUDE_KEY).decodeBase64()).toDouble(),
            requireNotNull(arguments.getString(LONGITUDE_KEY).decodeBase64()).toDouble(),
        )
    } catch (e: Throwable) {
        logWarning(arguments, e) { "Unable to decode external map destination" }
        null
    }
}

/**
 * Both keys must be present and decodable for a LatLng to be returned; one missing value makes the
 * whole result null.
 */
private const val LATITUDE_KEY = "transit_flow_map_nav_destination_latitude"
private const val LONGITUDE_KEY = "transit_flow_map_nav_destination_longitude"
