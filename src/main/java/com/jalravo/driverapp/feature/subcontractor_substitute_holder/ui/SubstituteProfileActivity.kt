/*
 * Hosts the substitute profile screens: onCreate puts a NavigationHost into the content that shows
 * the navigation host through composeActivityNavigator. The companion start launches the activity
 * with an explicit intent.
 */
package com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator
import app.navigation.compose.showNavigationHost

/**
 * The activity entry point for showing the substitute profile screens.
 */
class SubstituteProfileActivity : SubstituteBaseActivity() {

    /**
     * Must be assigned before the content first composes, because reading a lateinit property
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost {
                showNavigationHost(composeActivityNavigator)
            }
        }
    }

    companion object {
        /**
         * The given context both builds the explicit intent and starts it.
         */
        fun start(context: Context) = with(context) { startActivity(Intent(this, SubstituteProfileActivity::class.java)) }
    }
}
