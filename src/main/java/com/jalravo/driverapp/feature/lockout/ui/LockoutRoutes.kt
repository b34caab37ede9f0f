/*
 * Holds the lockout destinations, each built lazily on first access and reused afterwards.
 */
package com.jalravo.driverapp.feature.lockout.ui

import app.navigation4.Destination

internal object LockoutRoutes {

    val mainScreenRoute: Destination by lazy { Destination("lockout_main_screen") }

    val appSettingsRoute: Destination by lazy { Destination("lockout_app_settings") }

    val appRoute: Destination by lazy { Destination("lockout_app") }

}
