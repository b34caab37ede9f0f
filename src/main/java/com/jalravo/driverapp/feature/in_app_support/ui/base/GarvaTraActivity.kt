/*
 * Hosts the in-app support flow. onCreate sets Compose content that wraps SupportNavHost in
 * NavigationHost and hands it the two injected navigators, the activity's view model and finish,
 * so the nav host can close the activity. Callers launch the activity through start, which puts
 * the chosen entry point into the intent.
 */
package com.jalravo.driverapp.feature.in_app_support.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.util.encodeBase64
import app.navigation2.NavigationHost
import javax.inject.Inject
import app.navigation4.ComposeNavigator
import app.selfhelp2.SelfHelpNavigator
import app.selfhelp2.SupportNavHost
import app.support.SupportEntryPoint

class GarvaTraActivity : GarvaTraBaseActivity() {
    /**
     * Field injection fills this before onCreate reads it; reading a lateinit var that was never
     * set throws.
     */
    @Inject
    lateinit var garvaTraNavigationMerger: SelfHelpNavigator

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes.
     */
    private val viewModel: GarvaTraViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost {
                SupportNavHost(
                    finishActivity = ::finish,
                    navigation = garvaTraNavigationMerger,
                    composeActivityNavigator = composeActivityNavigator,
                    viewModel = viewModel
                )
            }
        }
    }

    companion object {
        fun start(
            context: Context,
            type: SupportEntryPoint
        ) {
            val intent: Intent = Intent(context, GarvaTraActivity::class.java).apply {
                // The value is the entry point's name passed through encodeBase64, not the raw
                // name, so the code that reads this key must decode it the same way.
                putExtra("support_screen_type_extra", type.name.encodeBase64())
            }
            context.startActivity(intent)
        }
    }
}
