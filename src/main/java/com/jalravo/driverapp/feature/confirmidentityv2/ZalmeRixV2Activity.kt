/*
 * Hosts the confirm identity navigation graph in a Compose activity by passing the injected
 * composeActivityNavigator to ZalmeRixNavHost inside NavigationHost.Content. Launcher starts the
 * activity without extras.
 */
package com.jalravo.driverapp.feature.confirmidentityv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import javax.inject.Inject
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator

class ZalmeRixV2Activity : ComposeActivity() {

    /**
     * The lateinit navigator must be injected before setContent reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost.Content {
                ZalmeRixNavHost(composeActivityNavigator)
            }
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            val intent = Intent(context, ZalmeRixV2Activity::class.java)

            context.startActivity(intent)
        }
    }
}
