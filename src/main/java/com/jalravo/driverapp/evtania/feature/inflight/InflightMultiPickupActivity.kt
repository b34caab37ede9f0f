/*
 * Opens the inflight multi-pickup flow as an edge-to-edge window and shows `InflightScreen` inside
 * `NavigationHost.Content`, with the view model supplied by Hilt; when the screen calls `onClose`,
 * the activity finishes.
 */
package com.jalravo.driverapp.evtania.feature.inflight

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.NavigationHost

class InflightMultiPickupActivity : InflightMultiPickupActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Above Android 11 (R), the window may only lay out beyond the screen limits; R itself and
        // older versions take the else branch, which drops the title bar and sets the legacy
        // fullscreen flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else {
            // A window feature must be requested before content is set, so this call has to stay
            // ahead of `setContent` below.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Content draws behind the system bars, so the Compose UI must apply any insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, /* decorFitsSystemWindows = */ false)

        setContent {
            NavigationHost.Content {
                val viewModel: InflightViewModel = hiltViewModel()
                InflightScreen(
                    viewModel = viewModel,
                    onClose = { finish() }
                )
            }
        }
    }
}
