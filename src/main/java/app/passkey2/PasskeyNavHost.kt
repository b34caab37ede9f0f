/*
 * Hosts the passkey flow's navigation. The composable takes the shared controller from
 * NavControllerAccess and starts ComposeNavHost at the main route. A private builder then
 * registers the main and success destinations, pairing each route from PasskeyRoutes with its
 * content from PasskeyScreens.
 */
package app.passkey2

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

/**
 * NavHost for passkey flows
 */
@Composable
fun PasskeyNavHost(composeActivityNavigator: ComposeNavigator) {
    val componentActivityNavController = NavControllerAccess.navHostController

    ComposeNavHost(
        navController = componentActivityNavController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = PasskeyRoutes.mainRoute
    ) {
        buildPasskeyGraph(this)
    }
}

// Builds the passkey navigation graph
private fun buildPasskeyGraph(navGraphBuilder: NavGraphBuilder) {
    // The with block makes the builder the receiver, so the addComposableDestination extension
    // calls below attach to the graph being built.
    with(navGraphBuilder) {
        // Main Screen
        addComposableDestination(
            navigatorComposable = PasskeyRoutes.mainRoute,
            content = PasskeyScreens.mainScreen
        )

        // Success Screen
        addComposableDestination(
            navigatorComposable = PasskeyRoutes.successRoute,
            content = PasskeyScreens.successScreen
        )
    }
}
