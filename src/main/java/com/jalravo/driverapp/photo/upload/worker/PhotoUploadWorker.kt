/*
 * Runs a photo upload as a WorkManager coroutine job that can be promoted to a foreground service.
 * doWork calls hideNotificationLegacy, then the processor's run, then showNotificationLegacy. On
 * devices below Android 12, those helpers call showMissedCall and clearIncomingCall on the
 * notification center. getForegroundInfo builds the foreground notification from the same
 * notification center.
 */
package com.jalravo.driverapp.photo.upload.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import logging.logNonFatalWithAttributes
import app.notification2.NotificationCenter
import app.photoupload.PhotoUploadProcessor

class PhotoUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val photoUploadHelper: PhotoUploadProcessor,
    private val notificationsManager: NotificationCenter
) : CoroutineWorker(context, params) {

    /**
     * Any throwable from the upload but cancellation is logged and turned into failure, so no retry
     * is requested. The legacy notification step runs on both paths.
     */
    override suspend fun doWork(): Result {
        return try {
            hideNotificationLegacy()
            photoUploadHelper.run()
            showNotificationLegacy()
            Result.success()
        } catch (error: Throwable) {
            showNotificationLegacy()
            // Cancellation is rethrown only after the notification call, so the coroutine worker
            // sees the stop rather than a failure result.
            if (error is CancellationException) throw error
            logNonFatalWithAttributes(error) { failureMessage() }
            Result.failure()
        }
    }

    private fun showNotificationLegacy() {
        // Below Android 12 (S) the incoming-call notification is cleared; on newer devices the
        // method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            notificationsManager.clearIncomingCall()
        }
    }

    private fun failureMessage(): String {
        return "Worker failed!"
    }

    private fun hideNotificationLegacy() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            notificationsManager.showMissedCall()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // The foreground service type can only be passed from Android 10 on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches use the same notification id, so only the service type differs between
            // Android versions.
            ForegroundInfo(
                167462642,
                notificationsManager.buildDefaultNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                167462642,
                notificationsManager.buildDefaultNotification()
            )
        }
    }
}
