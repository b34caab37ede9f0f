/*
 * Builds the DAC7 graph on the shared navHostController: one destination, Dac7Route.route, which
 * is also the start destination and renders Screen with a Dac7ViewModel from Hilt.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavigator
import app.navigation4.ComposeNavHost
import app.navigation4.addComposableDestination

@Composable
internal fun Dac7NavHost(activityNavigator: ComposeNavigator) {

    // remember keeps the navigator from the first composition, so a different one passed on
    // recomposition is ignored.
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = remember { activityNavigator },
        startDestination = Dac7Route.route,
        builder = {
            addComposableDestination(
                navigatorComposable = Dac7Route.route,
                content = { Screen(hiltViewModel<Dac7ViewModel>()) }
            )
        }
    )
}
