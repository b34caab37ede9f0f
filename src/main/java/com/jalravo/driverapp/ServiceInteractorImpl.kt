/*
 * Starts and stops the on-call background work in one of two ways, chosen on each call by
 * featureFlag.isFlag103(): a unique WorkManager job running SyncForegroundWorker, or OnCallService
 * started as a foreground service. The action variants only build an intent and pass it through
 * startOnCallService, so they share its flag check and logging. If the platform refuses the
 * foreground start, that call enqueues SyncWorker instead. Each enqueue also stops OnCallService,
 * and stopOnCallService tears down both the service and any work tagged with either worker's class
 * name.
 */
package com.jalravo.driverapp

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.workmanager.SyncForegroundWorker
import com.jalravo.driverapp.workmanager.SyncWorker
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.logMessage
import logging2.logLifecycle as logTagged
import kotlin.reflect.KClass

internal class ServiceInteractorImpl(
    private val context: Context,
    private val featureFlag: DevFlagStore
) : OnCallServiceNavigator {

    private companion object {
        const val TAG = "FOREGROUND_SERVICE"
    }

    override fun startOnCallService(intent: Intent?) {
        // The flag is read on every call, not cached, so a change takes effect at the next start.
        val useSyncWorker = featureFlag.isFlag103()
        logMessage(
            tag = TAG,
            attributes = mapOf("useSyncWorker" to "$useSyncWorker")
        ) { "ServiceInteractorImpl: startOnCallService()" }

        // Records the chosen path under the key useSyncWorker as the string true or false.
        DelegatingLogger.log(Logger2.LogType.REMOTE_CUSTOM_KEY, "useSyncWorker", useSyncWorker.toString(), null)

        if (useSyncWorker) {
            logTagged(tag = TAG) { "ServiceInteractorImpl: starting foreground worker" }
            // The intent is not passed to the worker, so with the flag on, the sync and force-sync
            // variants enqueue the same request.
            startSyncWorkerRequest(context, SyncForegroundWorker::class)
        } else {
            logTagged(tag = TAG) { "ServiceInteractorImpl: starting foreground service" }
            context.runWithForegroundFallback {
                // A null intent falls back to a plain OnCallService intent; the action variants
                // pass intents built by OnCallService instead.
                val serviceIntent = intent ?: Intent(context, OnCallService::class.java)
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }

    override fun stopOnCallService() {
        logTagged(tag = TAG) { "ServiceInteractorImpl: stopOnCallService()" }

        context.stopService(Intent(context, OnCallService::class.java))
        val workManager = WorkManager.getInstance(context)
        // Cancelling by tag works because WorkManager tags each request with its worker class name
        // by default, and requests built here add no other tag.
        workManager.cancelAllWorkByTag(SyncWorker::class.java.name)
        workManager.cancelAllWorkByTag(SyncForegroundWorker::class.java.name)
    }

    override fun startOnCallServiceWithAction() {
        logTagged(tag = TAG) { "ServiceInteractorImpl: startOnCallServiceWithAction()" }

        startOnCallService(
            intent = OnCallService.createSyncIntent(context)
        )
    }

    override fun startOnCallServiceForceSync() {
        logTagged(tag = TAG) { "ServiceInteractorImpl: startOnCallServiceForceSync()" }

        startOnCallService(
            intent = OnCallService.createForceSyncIntent(context)
        )
    }

    /** Runs [block]; if the foreground service may not be started, falls back to the work manager. */
    private fun Context.runWithForegroundFallback(block: (Context) -> Unit) {
        try {
            block(this)
        } catch (fgNotAllowedException: ForegroundServiceStartNotAllowedException) {
            logMessage { "Foreground service crashed now recovering to work manager" }
            logMessage { "Foreground service crashed for ${Build.VERSION.SDK_INT}" }
            logTagged(tag = TAG) { "ServiceInteractorImpl: ForegroundServiceStartNotAllowedException - enqueueUniqueWork" }
            // The fallback enqueues SyncWorker, not SyncForegroundWorker, so the flag-off path
            // never runs the foreground worker.
            startSyncWorkerRequest(this, SyncWorker::class)
        }
    }

    private fun <T : ListenableWorker> startSyncWorkerRequest(context: Context, worker: KClass<T>) {
        logTagged(tag = TAG) { "Calling startSyncWorkerRequest" }

        val request = OneTimeWorkRequest.Builder(worker.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(worker.java.name, ExistingWorkPolicy.KEEP, request)

        logTagged(tag = TAG) { "Calling stop for OnCallService" }
        // Ensures OnCallService is not left running next to the worker, including after a refused
        // foreground start.
        context.stopService(
            Intent(context, OnCallService::class.java)
        )
    }
}
