/*
 * A foreground service that hosts OnCallPresenter. onCreate cancels the unique WorkManager sync
 * work, puts the service in the foreground with NotificationCenter's notification, then has the
 * presenter subscribe to its streams and start sync and telemetry. onStartCommand posts the
 * notification again and maps the two sync actions to presenter calls. onDestroy hands teardown to
 * the presenter. presenter and notificationsManager are lateinit and must be assigned before
 * onCreate runs, or reading them throws.
 */
package com.jalravo.driverapp.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.WorkManager
import com.jalravo.driverapp.workmanager.SyncForegroundWorker
import com.jalravo.driverapp.workmanager.SyncWorker
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.logLifecycle
import logging2.logMessage
import app.notification2.NotificationCenter

class OnCallService : OnCallServiceBase() {

    internal lateinit var presenter: OnCallPresenter
    lateinit var notificationsManager: NotificationCenter

    /**
     * onStartCommand matches these action strings literally, so a change here must also be made
     * there.
     */
    companion object IntentFactory {
        fun createSyncIntent(context: Context): Intent = Intent(
            context,
            OnCallService::class.java
        ).apply {
            action = "com.jalravo.driverapp.ACTION_SYNC"
        }

        fun createForceSyncIntent(context: Context): Intent = Intent(
            context,
            OnCallService::class.java
        ).apply {
            action = "com.jalravo.driverapp.FORCE_SYNC"
        }
    }

    /**
     * Waits up to one second on each cancellation result on the calling thread, so onCreate can
     * block for about two seconds. Timeouts, execution failures and interrupts are only logged and
     * never rethrown, so onCreate always goes on.
     */
    private fun cancelUniqueWork() {
        val workManager = WorkManager.getInstance(this)

        workManager.logMessage(tag = "FOREGROUND_SERVICE") { "cancelling unique work" }
        // Both cancellations are enqueued before either result is awaited, so they proceed
        // together rather than one after the other.
        val syncResult = workManager.cancelUniqueWork(SyncWorker::class.java.name).result
        val foregroundResult = workManager.cancelUniqueWork(SyncForegroundWorker::class.java.name).result
        try {
            syncResult.get(1, TimeUnit.SECONDS)
            foregroundResult.get(1, TimeUnit.SECONDS)
        } catch (e: TimeoutException) {
            workManager.logMessage(throwable = e, tag = "FOREGROUND_SERVICE") { "worker timed out" }
        } catch (e: ExecutionException) {
            workManager.logMessage(throwable = e, tag = "FOREGROUND_SERVICE") { "worker cancellation execution failed" }
        } catch (e: InterruptedException) {
            workManager.logMessage(throwable = e, tag = "FOREGROUND_SERVICE") { "worker interrupted" }
        }
        workManager.logMessage(tag = "FOREGROUND_SERVICE") { "finished cancelling unique work" }
    }

    override fun onCreate() {
        super.onCreate()

        logLifecycle(tag = "FOREGROUND_SERVICE") { "OnCallService: onCreate(${hashCode()})" }

        // Runs before the presenter starts its own sync further down.
        cancelUniqueWork()
        startForegroundNotification(notificationsManager.buildServiceNotification())

        presenter.subscribeRiderActions()
        presenter.subscribeSyncState()
        presenter.subscribeTransitStates()
        presenter.bindLocationPermission(this)
        presenter.subscribeRiderStateEvents()
        presenter.subscribeAirplaneMode()
        presenter.subscribeLocationServices()
        presenter.subscribeLocationPermissionChanges()
        presenter.refreshNewOrderNotification()
        presenter.startSync()
        presenter.startTelemetry()

        DelegatingLogger.log(
            Logger2.LogType.REMOTE_CUSTOM_KEY,
            OnCallService::class.java.simpleName,
            "onCreate",
            null,
        )
    }

    /**
     * Locks on the service instance, so it cannot overlap other synchronized calls on this object.
     */
    @Synchronized
    override fun onDestroy() {
        logLifecycle(tag = "FOREGROUND_SERVICE") { "OnCallService: onDestroy(${hashCode()})" }

        DelegatingLogger.log(
            Logger2.LogType.REMOTE_CUSTOM_KEY,
            OnCallService::class.java.simpleName,
            "onDestroy",
            null,
        )

        // The presenter is torn down before the framework's own teardown in super.onDestroy.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        logLifecycle(tag = "FOREGROUND_SERVICE") {
            "OnCallService: onStartCommand(${hashCode()})" +
                " - intent=$intent, flags=$flags, startId=$startId"
        }

        // Reuses the same notification id as onCreate, so every start command replaces the shown
        // notification instead of adding a second one.
        startForegroundNotification(notificationsManager.buildServiceNotification())

        // The two actions are checked separately. After a START_STICKY restart the intent is null,
        // so neither matches and only the notification is posted again.
        if (intent?.action == "com.jalravo.driverapp.ACTION_SYNC") {
            presenter.restartSync()
        }
        if (intent?.action == "com.jalravo.driverapp.FORCE_SYNC") {
            presenter.startSync()
        }

        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent case above.
        return Service.START_STICKY
    }

    /**
     * Binding is not offered. Clients can only reach the service through start intents.
     */
    override fun onBind(intent: Intent): Nothing? = null

    private fun startForegroundNotification(notification: Notification) {
        // The three-argument startForeground with a service type exists only from API 29 (Q).
        // Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(20020049, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(20020049, notification)
        }
    }
}
