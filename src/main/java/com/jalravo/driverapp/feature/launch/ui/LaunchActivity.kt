/*
 * Routes app start-up. It observes the destination from the startup view model and then triggers
 * the startup run. When a destination arrives, it passes the launching intent through the
 * navigator and closes itself.
 */
package com.jalravo.driverapp.feature.launch.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.common.observe
import app.splash.StartupDestination
import app.splash.StartupViewModel

class LaunchActivity : InjectableLaunchActivity() {

    private val viewModel: StartupViewModel by viewModels()

    private fun render(uiModel: StartupDestination) {
        when (uiModel) {
            is StartupDestination.Splash -> navigator.openSplash(this, intent, true)
            is StartupDestination.Login -> navigator.openLoginWelcomeWithIntent(this, intent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before runStartup means render handles the destination that run produces,
        // and finish then follows whichever branch matched.
        observe(viewModel.getLoginState(), ::render)
        viewModel.runStartup()
    }
}
