/*
 * Adds both rebounds destinations to a navigation graph, pairing each route with its screen
 * content.
 */
package rebounds.ui

import androidx.navigation.NavGraphBuilder
import app.navigation4.addComposableDestination

/**
 * Registers all rebounds routes.
 */
public fun NavGraphBuilder.registerRoutes() {
    // The main route is also the graph's start destination.
    addComposableDestination(ReboundRoutes.mainRoute, ReboundsComposables.mainContent)
    addComposableDestination(ReboundRoutes.pickTimeRoute, ReboundsComposables.pickTimeContent)
}
