/*
 * Tracks runs of failed and successful calls and turns them into connection-state changes on
 * ConnectionStateManager, but only while DevFlagStore's isFlag90 is true. A failure clears the
 * success run and advances the failure run, first requesting reconnection and then showing the
 * not-connected state with the latest reason. A long enough success run after any failure clears
 * the failure run and reports reconnection.
 */
package com.jalravo.driverapp.service

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.ConnectivityAlertConfiguration
import app.featureconfig.FeatureConfigurations
import app.rider.ConnectionStateManager
import app.rider.OfflineReason

class ConnectivityAlertController(
    private val syncManager: ConnectionStateManager,
    private val featureFlag: DevFlagStore,
    featureConfigurations: FeatureConfigurations,
) {

    private val alertConfiguration: ConnectivityAlertConfiguration = featureConfigurations.getConnectivityAlertConfiguration()

    private var failureCount: Int = 0
    private var successCount: Int = 0
    private var lastReason: OfflineReason = OfflineReason.Unreachable

    fun onConnectivityFailure(reason: OfflineReason) {
        // The reason is stored even when the flag is off, so a later showNotConnected can use a
        // reason recorded before the flag was turned on.
        lastReason = reason
        if (featureFlag.isFlag90()) {
            successCount = 0
            // Both checks below use ==, so each fires once per run: with retriesBeforeWarning = 3,
            // only the third failure calls startReconnecting, and later failures skip it until
            // failureCount is reset.
            failureCount++

            if (failureCount == alertConfiguration.retriesBeforeWarning) {
                syncManager.startReconnecting()
            }

            if (failureCount == alertConfiguration.retriesBeforeError) {
                syncManager.showNotConnected(lastReason)
            }
        }
    }

    fun onCallSucceeded() {
        if (featureFlag.isFlag90()) {
            // successCount is reset only by a failure, so with correctCallsBeforeNormal = 2 the
            // second success in a row after failures reports reconnection once.
            successCount++
            if (successCount == alertConfiguration.correctCallsBeforeNormal && failureCount > 0) {
                failureCount = 0
                syncManager.onReconnected()
            }
        }
    }
}
