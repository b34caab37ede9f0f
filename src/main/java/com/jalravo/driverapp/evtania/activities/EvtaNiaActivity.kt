/*
 * Hosts the app's Compose navigation in one activity: onCreate sets window flags by API level,
 * starts the injected NFC reader controller and sets content to an EvtaNiaNavHost inside
 * NavigationHost, passing it the injected navigator and rebounds graph. onDestroy stops the same
 * controller, so start and stop pair up over the activity's life. The lateinit fields are read in
 * onCreate, so they must be injected before then or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.jalravo.driverapp.evtania.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2
import javax.inject.Inject
import app.util.ExternalMapLauncher
import app.navigation3.EvtaNiaNavHost
import app.navigation4.ComposeNavigator
import common.NfcReaderController
import rebounds.ui.ReboundsNavGraph
import app.navigation2.NavigationHost

class EvtaNiaActivity : EvtaNiaInjectingActivity() {

    @Inject
    lateinit var reboundsNavGraph: ReboundsNavGraph

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    @Inject
    lateinit var externalMapHelper: ExternalMapLauncher

    @Inject
    lateinit var nfcAdapterWrapper: NfcReaderController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Newer versions let the window extend beyond the screen, older ones go fullscreen without a title
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Build.VERSION_CODES.R is API 30, so this branch runs from API 31 up; API 30 itself
            // takes the else branch.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else {
            // Window features must be requested before content is set, so this has to come before
            // setContent.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        nfcAdapterWrapper.start(this)
        // With decor fitting off, content draws behind the system bars and insets are left to the
        // composables.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            NavigationHost {
                EvtaNiaNavHost(
                    activityNavigator = composeActivityNavigator,
                    reboundsNavGraph = reboundsNavGraph
                ) {
                    // Trailing lambda given to the nav host; each time it is called, the
                    // acceptance dialog activity is launched from this activity.
                    CyriRenAcceptanceDialogActivityV2.launch(this@EvtaNiaActivity)
                }
            }
        }
    }

    override fun onDestroy() {
        nfcAdapterWrapper.stop(this)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EvtaNiaActivity::class.java).apply {
                // With CLEAR_TOP, if an instance is already in the task, the activities above it
                // are finished instead of stacking a new copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }
}
