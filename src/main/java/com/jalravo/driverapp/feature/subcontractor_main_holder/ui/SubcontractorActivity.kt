/*
 * Hosts the subcontractor flow in Compose. start() puts a boolean into the intent, and onCreate
 * reads it back and passes it as isCreateFlow to subcontractorNavHost inside NavigationHost, along
 * with the injected navigation objects.
 */
package com.jalravo.driverapp.feature.subcontractor_main_holder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.NavigationHost
import javax.inject.Inject
import app.navigation4.ComposeNavigator
import app.subcontractor.navigation.SubcontractorNavigation
import app.subcontractor.navigation.subcontractorNavHost

/**
 * This activity will house the entire subcontractor flow.
 */

@AndroidEntryPoint
class SubcontractorActivity : SubcontractorActivityBase() {

    /**
     * Hilt fills these fields during super.onCreate, so they are set before setContent reads them.
     */
    @Inject
    lateinit var subcontractorNavigation: SubcontractorNavigation

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so an intent built without start() opens the non-create
        // flow.
        val subsSelfCreation = intent.getBooleanExtra(EXTRA_SUBS_SELF_CREATION, false)

        // Sets the Compose content of this activity
        setContent {
            NavigationHost {
                subcontractorNavHost(
                    subcontractorNavigation = subcontractorNavigation,
                    composeActivityNavigator = composeActivityNavigator,
                    isCreateFlow = subsSelfCreation
                )
            }
        }
    }

    companion object {

        /**
         * start writes this key and onCreate reads it, so a change to the key applies to both.
         */
        private const val EXTRA_SUBS_SELF_CREATION = "subs_self_creation"
        fun start(context: Context, subsSelfCreation: Boolean) {
            context.startActivity(Intent(context, SubcontractorActivity::class.java).apply {
                putExtra(EXTRA_SUBS_SELF_CREATION, subsSelfCreation)
            })
        }
    }
}
