/*
 * Hosts the acceptance screen in its own full-screen activity. onCreate first adjusts the window
 * so content can draw edge to edge, then sets Compose content that renders CyriRenScreen with a
 * Hilt-provided view model and finishes the activity when the screen asks to close.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant.v2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.Content

class CyriRenAcceptanceDialogActivityV2 : CyriRenAcceptanceDialogInjectingActivityV2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Above API 30 the window may extend past the screen bounds; on older releases the title
        // bar is dropped and the fullscreen flag hides the status bar instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            @Suppress("DEPRECATION")
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Applies on both branches, so the layout is not inset by the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            Content {
                CyriRenScreen(
                    modifier = Modifier.testTag("at_rx_screen"),
                    viewModel = hiltViewModel(),
                    onClose = { finish() },
                )
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, CyriRenAcceptanceDialogActivityV2::class.java)
            // If this activity is already in the task, the activities above it are closed rather
            // than a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
