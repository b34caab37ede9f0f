/*
 * Hosts the substitute identity-confirmation flow as Compose content. onCreate places
 * SubstituteNavHost inside NavigationHost with the injected routes and navigator, plus two exit
 * callbacks: one leaves the flow and closes this activity, and the other logs the user out.
 */
package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalravo.driverapp.model.LogoutReason
import androidx.activity.compose.setContent
import app.navigation2.NavigationHost
import javax.inject.Inject
import app.rider.LogoutController
import app.navigation4.ComposeNavigator
import app.substitute.SubstituteNavHost
import app.substitute.SubstituteRoutes

class SubstituteZalmeRixActivity : SubstituteZalmeRixActivityBase() {

    /**
     * These fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigation: SubstituteRoutes

    @Inject
    lateinit var logoutManager: LogoutController

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the Compose content of this activity
        setContent {
            NavigationHost {
                SubstituteNavHost(
                    substituteNavigation = navigation,
                    navigateToHome = {
                        navigator.exitFlow(this)
                        finish()
                    },
                    navigateToLogin = { logoutManager.logout(LogoutReason.MANUAL) },
                    composeActivityNavigator = composeActivityNavigator,
                )
            }
        }
    }

    companion object {
        /**
         * Launches the activity with no extras, since onCreate reads none.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SubstituteZalmeRixActivity::class.java))
        }
    }
}
