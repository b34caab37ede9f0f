/*
 * Builds the app's navigation host, which starts at the crc route whose content is the WelreVia
 * screen. It adds the rebounds graph's routes, an activity destination for EvtaNiaActivity and
 * four app routes registered through the activity navigator. The NavHostController comes from
 * NavControllerAccess rather than being created here. The graph builder receives the navigator
 * remembered on first composition, while ComposeNavHost receives the parameter as passed.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addActivityDestination
import app.navigation4.addComposableDestination
import app.navigation3.EvtaNiaRoutes2
import android.content.Intent
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import rebounds.ui.ReboundsNavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun ReboundsNavHost(
    activityNavigator: ComposeNavigator,
    reboundsNavGraph: ReboundsNavGraph
) {
    val navController = NavControllerAccess.navHostController
    // Keep the navigator reference stable across recompositions
    val navigator = remember { activityNavigator }

    ComposeNavHost(
        navController = navController,
        startDestination = RouteRegistry.crcRoute,
        composeActivityNavigator = activityNavigator,
        builder = {
            buildNavGraph(reboundsNavGraph, navigator, navController, this)
        }
    )
}

private fun buildNavGraph(
    reboundsNavGraph: ReboundsNavGraph,
    navigator: ComposeNavigator,
    navHost: NavHostController,
    navGraphBuilder: NavGraphBuilder
) {
    // The start destination has to exist in the graph, and this adds it with NavHostContent's
    // renderer as its content.
    navGraphBuilder.addComposableDestination(
        navigatorComposable = RouteRegistry.crcRoute,
        content = NavHostContent.content
    )
    // The rebounds graph adds its own destinations into the same builder, so its route strings
    // share one namespace with the routes here.
    reboundsNavGraph.registerRoutes(navGraphBuilder)
    // A confirmed return goes on to the transit screen (EvtaNiaNavigation's destination): here it is the activity,
    // opened as EvtaNiaActivity.start opens it.
    navGraphBuilder.addActivityDestination(EvtaNiaRoutes2.evtaNiaActivity, EvtaNiaActivity::class, { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })

    // Register app-specific routes
    navGraphBuilder.registerRoutes(navigator, navHost)
}

fun NavGraphBuilder.registerRoutes(
    activityNavigator: ComposeNavigator,
    navHost: NavHostController
) {
    // Each route is added with a different presentation call on the navigator: deep link, window,
    // drawer and popup.
    with(activityNavigator) {
        addDeepLinkRoute(RouteRegistry.chatRoute)
        addWindowRoute(RouteRegistry.leaveOrderRestrictedRoute)
        addDrawerRoute(RouteRegistry.leaveOrderRoute)
        addPopupRoute(RouteRegistry.voipCallRoute)
    }
}
