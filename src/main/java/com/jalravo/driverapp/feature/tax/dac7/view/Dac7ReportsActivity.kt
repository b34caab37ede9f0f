/*
 * Opens the DAC7 reports flow: onCreate wraps Dac7NavHost in NavigationHost and passes it
 * composeActivityNavigator. The companion start launches it from another activity.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator

/**
 * The activity entry point for the dac7 reports screens.
 */
class Dac7ReportsActivity : Dac7BaseActivity() {

    /**
     * Must be set before the content composes, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost {
                Dac7NavHost(composeActivityNavigator)
            }
        }
    }

    companion object {
        fun start(activity: Activity) = activity.startActivity(
            Intent(activity, Dac7ReportsActivity::class.java)
        )
    }
}
