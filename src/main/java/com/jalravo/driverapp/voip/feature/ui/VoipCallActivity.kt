/*
 * Shows the VoIP call screen as Compose content, first putting the window over the lock screen
 * when the launching intent carries the full-screen flag.
 */
package com.jalravo.driverapp.voip.feature.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.voip.notification.showOverLockScreen
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator
import voipscreen.VoipCallScreen

class VoipCallActivity : BaseVoipActivity() {

    /**
     * Read when the content first composes; if it is still unassigned, lateinit throws.
     */
    lateinit var composeActivityNavigator: ComposeNavigator

    private fun handleFullScreenIntent() {
        // Handle lock screen flags before onCreate
        val intent = intent
        // A null intent or an absent extra yields false.
        val isFullScreenIntent =
            intent?.getBooleanExtra("VOIP_CALL_FROM_FULL_SCREEN_INTENT", false) == true
        if (isFullScreenIntent) {
            showOverLockScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleFullScreenIntent()
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost.Content { VoipCallScreen(composeActivityNavigator) }
        }
    }
}
