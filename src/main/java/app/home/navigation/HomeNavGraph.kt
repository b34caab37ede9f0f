/*
 * Builds the home navigation graph: the "home" start destination shows the fendaRix screen, and
 * every FendaRixRoute entry gets its own destination keyed by its name.
 */
package app.home.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import fendarix.FendaRixRoute
import fendarix.fendaRix

@Composable
fun HomeNavHostContent(
    onBack: () -> Unit = { },
    navController: () -> NavHostController,
) {
    NavHost(
        navController = navController(),
        startDestination = "home"
    ) {
        composable("home") {
            // Passes the controller supplier itself, not a resolved controller, so the screen
            // fetches it when it needs it.
            fendaRix(onBack, navController)
        }
        // One destination per route, named after the enum entry
        FendaRixRoute.values().forEach { route ->
            composable(route.name) {
                // An entry whose content is null registers a destination that draws nothing.
                route.content?.invoke(navController())
            }
        }
    }
}
