/*
 * Watches the logout controller's status for the whole process and sends the user to the login
 * welcome screen when a logout is requested. Collection runs only while the process lifecycle is
 * at least STARTED. Requests with the SECURITY reason, or raised while a security check is
 * required, are left alone.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.startup.Initializer
import appcomponent.AppComponent
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import kotlinx.coroutines.launch

/**
 * Registers a listener in charge of navigating the user to the login page
 * when a logout request is detected and is not caused by a security check.
 */
class LogoutObserverInitializer : Initializer<Unit> {

    override fun create(context: Context) = context.observeLogout()

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun Context.observeLogout() {
        with(AppComponent.get(this)) {
            val logoutController = this.logoutController
            val navigator = appNavigator
            val securityTracker = securityCheckTracker
            val owner = ProcessLifecycleOwner.get()

            owner.lifecycleScope.launch {
                // Collection starts each time the process reaches STARTED and is cancelled when it
                // falls below, so no navigation is attempted while the app is in the background.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    logoutController.logoutStatus.collect { status ->
                        if (status is LogoutStatus.Requested) {
                            if (status.reason != LogoutReason.SECURITY &&
                                !securityTracker.isSecurityCheckRequired
                            ) {
                                navigator.openLoginWelcome(applicationContext)
                            }
                        }
                    }
                }
            }
        }
    }
}
