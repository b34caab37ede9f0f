/*
 * Shows a navigation host whose start destination is CydeVanRoute.route, and fills its graph with
 * that same destination bound to NavGraphContent's screen. The graph lambda passes its
 * NavGraphBuilder receiver to buildNavGraph, which adds the one composable destination, so the
 * start route and the registered route come from one shared value.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

@Composable
fun showNavigationHost(composeActivityNavigator: ComposeNavigator) {
    ComposeNavHost(
        navController = NavControllerAccess.rememberNavController(),
        composeActivityNavigator = composeActivityNavigator,
        startDestination = CydeVanRoute.route
    ) {
        buildNavGraph(this)
    }
}

private fun buildNavGraph(navHost: NavGraphBuilder) {
    navHost.addComposableDestination(
        navigatorComposable = CydeVanRoute.route,
        content = NavGraphContent.content
    )
}
