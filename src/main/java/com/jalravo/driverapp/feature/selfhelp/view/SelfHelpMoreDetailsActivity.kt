/*
 * Hosts the self-help detail screens in Compose: onCreate sets the content to the shared
 * navigation host wrapping SelfHelpMoreNavHost, which is handed the injected navigator. The
 * companion launch starts this activity with the chosen detailed action stored as an intent extra.
 * composeActivityNavigator is lateinit, so it must be injected before the content is composed, or
 * reading it throws.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import app.navigation2.NavigationHost
import javax.inject.Inject
import app.navigation4.ComposeNavigator
import selfhelp.SelfHelpMoreNavHost

class SelfHelpMoreDetailsActivity : BaseSelfHelpMoreDetailsActivity() {

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost.Content {
                SelfHelpMoreNavHost(composeActivityNavigator)
            }
        }
    }

    companion object {

        fun launch(context: Context, action: SelfHelpHardAction.DetailedAction) {
            val intent = Intent(context, SelfHelpMoreDetailsActivity::class.java)
            // The action travels under the "modal_data_key" extra, so the screen that reads it
            // must look it up under that same key.
            intent.putExtra("modal_data_key", action)
            context.startActivity(intent)
        }
    }
}
