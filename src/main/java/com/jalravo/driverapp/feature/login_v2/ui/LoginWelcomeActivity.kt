/*
 * Shows the login welcome flow edge to edge or fullscreen, depending on the Android version, and
 * hosts the login navigation graph with the injected navigator.
 */
package com.jalravo.driverapp.feature.login_v2.ui

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.NavigationHost
import javax.inject.Inject
import app.nav.login.LoginNavHost
import app.navigation4.ComposeNavigator

@AndroidEntryPoint
class LoginWelcomeActivity : Hilt_LoginWelcomeActivity() {
    @Inject lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Above Android 11 the layout may extend past the screen limits and draw behind the system
        // bars; Android 11 and lower hide the title and status bar instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
        } else {
            // Window features must be requested before any content is set, so this has to run
            // before setContent.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
        }

        setContent {
            NavigationHost {
                LoginNavHost(composeActivityNavigator = composeActivityNavigator)
            }
        }
    }
}
