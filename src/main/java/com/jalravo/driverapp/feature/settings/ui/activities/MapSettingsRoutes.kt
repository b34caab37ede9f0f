/*
 * Holds the map-settings route, which is built once on first access and reused after that.
 */
package com.jalravo.driverapp.feature.settings.ui.activities

import app.navigation4.Destination

object MapSettingsRoutes {
    val route by lazy { createRoute() }

    private fun createRoute() = Destination("settings_activity_map_settings")
}
