/*
 * Runs the on-call presenter inside a foreground WorkManager job. doWork first promotes the worker
 * to foreground with the service notification. It then starts one child coroutine that subscribes
 * the presenter's handlers, starts telemetry and runs the sync loop. When that loop returns,
 * throws or is cancelled, presenter.onDestroy tears the handlers down. After a normal return the
 * worker suspends until cancelled instead of returning a Result.
 */
package com.jalravo.driverapp.workmanager

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.jalravo.driverapp.service.OnCallPresenter
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.logNonFatalWithAttributes
import app.notification2.NotificationCenter

/**
 * Foreground worker that starts the presenter's handlers and stays active until it is cancelled.
 */
internal class SyncForegroundWorker(
    val context: Context,
    params: WorkerParameters,
    private val presenter: OnCallPresenter,
    private val notificationsManager: NotificationCenter,
) : CoroutineWorker(context, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    /**
     * From API 29 the notification is tagged with the location foreground-service type; below that
     * the type argument is omitted.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notificationsManager.buildServiceNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
            )
        } else {
            ForegroundInfo(
                NOTIFICATION_ID,
                notificationsManager.buildServiceNotification(),
            )
        }
    }

    override suspend fun doWork(): Result {
        logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "SyncForegroundWorker: calling restartSync(${hashCode()})" }
        // Show notification.
        setForeground(createForegroundInfo())
        try {
            // coroutineScope suspends until the launched child finishes, so the finally block runs
            // only after runSyncLoop() returns, throws, or the work is cancelled.
            coroutineScope {
                launch {
                    // Handlers are subscribed before runSyncLoop so they are already active while
                    // the loop runs.
                    with(presenter) {
                        subscribeRiderActions()
                        subscribeSyncState()
                        subscribeTransitStates()
                        bindLocationPermission(context)
                        subscribeRiderStateEvents()
                        subscribeAirplaneMode()
                        subscribeLocationServices()
                        subscribeLocationPermissionChanges()
                        refreshNewOrderNotification()
                        startTelemetry()
                        this@launch.logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "SyncForegroundWorker: calling runSyncLoop(${this@launch.hashCode()})" }
                        runSyncLoop()
                    }
                }
            }
        }
        finally {
            logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "Job completed calling presenter onDestroy" }
            // Being in finally, this tears the presenter down however the loop ends.
            presenter.onDestroy()
        }
        // Reached only after runSyncLoop returns normally, since a throw or cancellation
        // propagates out of the try. The worker then never completes with a Result and stays
        // active until WorkManager cancels it.
        awaitCancellation()
    }

    private companion object {
        /**
         * SyncWorker uses the same id, so both workers post their service notification under one
         * notification id.
         */
        private const val NOTIFICATION_ID = 20020049
        private const val TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE"
    }
}
