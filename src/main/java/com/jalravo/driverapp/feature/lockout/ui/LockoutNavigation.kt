/*
 * Builds the lockout navigation graph. It starts on the main lockout screen, which is backed by a
 * Hilt view model. A settings route opens device settings and takes itself off the back stack. A
 * fragment route is registered through the activity navigator.
 */
package com.jalravo.driverapp.feature.lockout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.openDeviceSettings
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import app.navigation2.NavControllerAccess

@Composable
fun showNavHost(activityNavigator: ComposeNavigator) {
    // The host and the settings destination share this controller, so the settings route can pop
    // its own entry.
    val navController = NavControllerAccess.navHostController

    ComposeNavHost(
        navController = navController,
        composeActivityNavigator = activityNavigator,
        startDestination = LockoutRoutes.mainScreenRoute
    ) {
        addComposableDestination(LockoutRoutes.mainScreenRoute) {
            val viewModel = hiltViewModel<LockoutViewModel>()
            renderScreen(viewModel)
        }
        addComposableDestination(LockoutRoutes.appSettingsRoute) { backstack ->
            var navigateDeviceSettings by remember { mutableStateOf(false) }
            val context = LocalContext.current
            // Keyed on the back stack entry, so settings open once per visit to this route and not
            // again on recomposition.
            LaunchedEffect(backstack) {
                context.openDeviceSettings()
            }
            // The remembered flag allows only one pop for each time this destination is composed,
            // so recompositions cannot pop further entries.
            if(navigateDeviceSettings.not()){
                navController.popBackStack()
                navigateDeviceSettings = true
            }
        }
        with(activityNavigator) { addFragmentRoute(LockoutRoutes.appRoute) }
    }
}
