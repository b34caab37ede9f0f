/*
 * Decides whether the device's security status calls for a lockout by combining dev flags with
 * device status readings. Each read first logs every flag and reading as a non-fatal event, then
 * evaluates the result.
 */
package com.jalravo.driverapp.feature.lockout.ui

import com.jalravo.driverapp.DevFlagStore
import logging.logNonFatalWithAttributes
import security.devicecheck.DeviceSecurityStatus

/**
 * SecurityCheckTracker is used to handle which security permutations lockout should check for and under what conditions
 */
class SecurityCheckTracker(
    private val featureFlag: DevFlagStore,
    private val zenrevelCallback: DeviceSecurityStatus
) {
    /**
     * Is the current security status of the device requiring a lockout
     */
    val isSecurityCheckRequired: Boolean
        get() {
            // This runs on every access, so each read of the property records one more event.
            logNonFatalWithAttributes(
                attributes = mapOf(
                    "secureScreen" to featureFlag.isSecureScreenEnabled.toString(),
                    "secureAdbScreen" to featureFlag.isSecureAdbScreenEnabled.toString(),
                    "isAdbEnabled" to zenrevelCallback.isAdbActive.toString(),
                    "secureRootingScreen" to featureFlag.isSecureRootingScreenEnabled.toString(),
                    "isRootingEnabled" to zenrevelCallback.isRooted.toString(),
                    "secureDebugScreen" to featureFlag.isSecureDebugScreenEnabled.toString(),
                    "isDebugEnabled" to zenrevelCallback.isVirtualSpace.toString()
                )
            ) { "device security check" }

            // && binds tighter than ||, so the master flag must be on and at least one check must
            // be both enabled and triggered. For example, master on with ADB checking on and ADB
            // active gives true, while master off gives false.
            return featureFlag.isSecureScreenEnabled
                    && (featureFlag.isSecureAdbScreenEnabled && zenrevelCallback.isAdbActive
                    || featureFlag.isSecureRootingScreenEnabled && zenrevelCallback.isRooted
                    || featureFlag.isSecureDebugScreenEnabled && zenrevelCallback.isVirtualSpace)
        }
}
