/*
 * Watches the device security state and, when a flagged threat is reported, logs the user out and
 * opens LockoutActivity. One application callback is registered at startup. Each new
 * AppCompatActivity, other than the lockout screen, then starts its own collector in its lifecycle
 * scope, so collection ends when that activity is destroyed. Dev flags decide which kinds of
 * threat lead to lockout.
 */
package com.jalravo.driverapp.feature.startup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lifecycle.ActivityLifecycleListener
import appcomponent.AppComponent
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity
import com.jalravo.driverapp.model.LogoutReason
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import logging2.logNonFatalMessage
import security.devicecheck.DeviceCheckState
import androidx.startup.Initializer

internal class LockoutObserverInitializer : Initializer<Unit> {
    fun initLockoutObserver(context: Context) {
        val appComponent = AppComponent.get(context)
        val securityStatus = appComponent.deviceSecurityStatus
        val featureFlag = appComponent.devFlagStore
        val logoutController = appComponent.logoutController

        (context as android.app.Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Skipping LockoutActivity means the lockout screen does not start a collector of
                // its own.
                if (activity !is LockoutActivity) {
                    this@LockoutObserverInitializer.logNonFatalMessage { "registering activity lifecycle scope" }
                    // Activities that are not AppCompatActivity give a null scope, so they are
                    // never observed.
                    val activityScope = (activity as? AppCompatActivity)?.lifecycleScope
                    activityScope?.launch {
                        this@LockoutObserverInitializer.logNonFatalMessage { "Observing zenrevel callbacks" }
                        // Repeats of an equal state are dropped, so within one collector the same
                        // state acts only once.
                        securityStatus.state
                            .distinctUntilChanged()
                            .collect {
                                // ClearState is ignored without logging.
                                if (it is DeviceCheckState.ClearState) return@collect
                                this@LockoutObserverInitializer.logNonFatalMessage { "Event fired from zenrevel: $it" }
                                this@LockoutObserverInitializer.logNonFatalMessage { "secureScreen flag enabled: ${featureFlag.isSecureScreenEnabled}" }
                                // With the secure screen flag off, no state leads to lockout.
                                if (featureFlag.isSecureScreenEnabled) {
                                    this@LockoutObserverInitializer.logNonFatalMessage { "secureDebugScreen flag enabled: ${featureFlag.isSecureDebugScreenEnabled}" }
                                    // A virtual space state stops here only when the debug screen
                                    // flag is off. For example, with that flag off,
                                    // VirtualSpaceState ends here, while RootedState goes on to
                                    // the next check.
                                    if (!(!featureFlag.isSecureDebugScreenEnabled && it is DeviceCheckState.VirtualSpaceState)) {
                                        this@LockoutObserverInitializer.logNonFatalMessage { "secureAdbScreen flag enabled: ${featureFlag.isSecureAdbScreenEnabled}" }
                                        // The same pattern for ADB: AdbEnabledState passes only
                                        // with the ADB flag on.
                                        if (!(!featureFlag.isSecureAdbScreenEnabled && it is DeviceCheckState.AdbEnabledState)) {
                                            this@LockoutObserverInitializer.logNonFatalMessage { "secureRootingScreen flag enabled: ${featureFlag.isSecureRootingScreenEnabled}" }
                                            // A state not singled out above reaches logout
                                            // whenever the secure screen flag is on.
                                            if (!(!featureFlag.isSecureRootingScreenEnabled && it is DeviceCheckState.RootedState)) {
                                                logoutController.logout(LogoutReason.SECURITY)
                                                LockoutActivity.start(context)
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        })
    }

    override fun create(context: Context) = initLockoutObserver(context)

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
