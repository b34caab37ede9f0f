/*
 * Shows map settings by composing MapSettingsNavHost inside a navigation host and handing it the
 * activity's navigator, and launch starts the activity from any other activity.
 */
package com.jalravo.driverapp.feature.settings.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator

class MapSettingsActivity : MapSettingsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost {
                MapSettingsNavHost(composeActivityNavigator)
            }
        }
    }

    /**
     * This must be assigned before the setContent content first composes, because reading a
     * lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var composeActivityNavigator: ComposeNavigator

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, MapSettingsActivity::class.java))
        }
    }
}
