/*
 * Supplies the content for the map-settings destination: a composable that gets a Hilt-injected
 * MapSettingsViewModel and renders the map settings screen with it.
 */
package com.jalravo.driverapp.feature.settings.ui.activities

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.dateofbirth.ui.MapSettingsScreen
import settings.MapSettingsViewModel

object SettingsComposables {
    /**
     * The back stack entry argument is never used, and the view model comes from the current
     * ViewModelStoreOwner.
     */
    val composable: @Composable (NavBackStackEntry) -> Unit =
        {
            val viewModel = hiltViewModel<MapSettingsViewModel>()
            MapSettingsScreen(viewModel)
        }

}
