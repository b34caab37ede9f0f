package com.jalravo.driverapp.workmanager

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalravo.driverapp.service.OnCallPresenter
import com.google.common.util.concurrent.ListenableFuture
import logging.logNonFatalWithAttributes
import app.notification2.NotificationCenter

/**
 * A worker that handles running background jobs.
 */
internal class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val presenter: OnCallPresenter,
    private val notificationsManager: NotificationCenter,
) : Worker(context, params) {

    /**
     * Handlers start at construction, before doWork. The presenter is the app's one and keeps
     * running after a run succeeds, so a new SyncWorker first tears down what the last one started.
     */
    init {
        with(presenter) {
            if (handlersStarted) onDestroy()
            handlersStarted = true
            subscribeRiderActions()
            subscribeSyncState()
            subscribeTransitStates()
            bindLocationPermission(context)
            subscribeRiderStateEvents()
            subscribeAirplaneMode()
            subscribeLocationServices()
            subscribeLocationPermissionChanges()
            refreshNewOrderNotification()
            this@SyncWorker.logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "SyncWorker: calling startSync(${this@SyncWorker.hashCode()})" }
            startSync()
            startTelemetry()
        }
    }

    override fun doWork(): Result {
        logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "SyncWorker: calling restartSync(${hashCode()})" }
        presenter.restartSync()
        // Success is returned straight after the call; the presenter keeps running until onStopped
        // or the next SyncWorker tears it down.
        return Result.success()
    }

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        return CallbackToFutureAdapter.getFuture { completer ->
            completer.set(
                ForegroundInfo(
                    NOTIFICATION_ID,
                    notificationsManager.buildServiceNotification(),
                )
            )
        }
    }

    override fun onStopped() {
        super.onStopped()
        logNonFatalWithAttributes(tag = TAG_FOREGROUND_SERVICE) { "SyncWorker: onStopped(${hashCode()})" }
        // Called only when WorkManager stops the work while it runs, not after a success.
        presenter.onDestroy()
        handlersStarted = false
    }

    private companion object {
        private const val NOTIFICATION_ID = 20020049
        private const val TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE"
        @Volatile private var handlersStarted = false
    }
}
