/*
 * At startup, tags logs and crash reports with the rider's id and zone code, but only when the
 * stored current rider is logged in.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.startup.Initializer
import appcomponent.AppComponent
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.setUserId

/**
 * Sets the logged-in rider's id and zone on the logger.
 */
class RiderStateInitializer : Initializer<Unit> {

    override fun create(context: Context) = context.configureCrashKeys()

    /**
     * LoggerInitializer runs first so the logger is set up before these keys are written.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf(LoggerInitializer::class.java)

    private fun Context.configureCrashKeys() {
        val store = AppComponent.get(this).riderInfoStore

        store.currentRider.also { rider ->
            if (rider.isLoggedIn()) {
                setUserId(rider.riderId)

                // The zone code is sent as a remote custom key named by KEY_ZONE.
                DelegatingLogger.log(
                    Logger2.LogType.REMOTE_CUSTOM_KEY,
                    KEY_ZONE,
                    store.zone.code,
                    null
                )
            }
        }
    }

    private companion object {
        private const val KEY_ZONE = "Zone"
    }
}
