package com.jalravo.driverapp

import android.content.Intent

/**
 * Starts and stops the rider's on-call background work (the foreground OnCallService or its
 * WorkManager fallback); a null intent starts the service with no action.
 */
interface OnCallServiceNavigator {
    fun startOnCallService(intent: Intent? = null)

    fun stopOnCallService()

    fun startOnCallServiceWithAction()

    fun startOnCallServiceForceSync()
}
