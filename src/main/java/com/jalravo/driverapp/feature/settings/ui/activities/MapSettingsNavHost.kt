/*
 * Builds a navigation graph with one destination for map settings, using the shared controller
 * from NavControllerAccess, and that destination renders SettingsComposables.composable.
 */
package com.jalravo.driverapp.feature.settings.ui.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

@Composable
fun MapSettingsNavHost(activityNavigator: ComposeNavigator) {
    // remember has no keys, so it keeps the first navigator passed in, and any other navigator
    // passed on recomposition is ignored.
    ComposeNavHost(navController = NavControllerAccess.navHostController,
        composeActivityNavigator = remember { activityNavigator },
        startDestination = MapSettingsRoutes.route,
        builder = {
            addComposableDestination(
                navigatorComposable = MapSettingsRoutes.route,
                content = SettingsComposables.composable,
            )
        },
    )
}
