/*
 * Saves receipt photos for a rider and switches their upload between a WorkManager job and a
 * foreground uploader. saveReceipt stores a metadata row and a scaled JPEG, both tagged with the
 * rider id read once at construction. reset enqueues the background worker as unique work named
 * after the worker class. onStart and clearReceipts cancel work under that same name, so the name
 * must match in both places. onStart also cancels the foreground uploader, while clearReceipts
 * starts it before cancelling the background job.
 */
package app.receipt

import android.content.Context
import android.graphics.Bitmap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.coroutines.AppServices
import app.geofence.LocationProvider
import app.photoupload.UploadStarter
import app.util.DateTimeHelper
import com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker
import driver.storage.RiderInfoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.logNonFatalWithAttributes
import photo.upload.PhotoUploadRepository
import photo.upload.PhotoUploadStore
import rider.pickup.PickupScanApi.ScanCollectionType

class PhotoUploadScheduler(
    private val photoUploadDao: PhotoUploadRepository,
    riderInfo: RiderInfoStore,
    private val dateTimeUtils: DateTimeHelper,
    private val photoSavingUtils: ReceiptFileStore,
    private val locationRepository: LocationProvider,
    private val foregroundPhotoUploader: UploadStarter,
    private val scope: CoroutineScope,
    private val context: Context
) : ReceiptStore {

    private val riderId = riderInfo.rider.id.toString()
    /**
     * Built afresh on every call to reset.
     */
    private val workRequest get() = createWorkRequest()

    override suspend fun saveReceipt(bitmap: Bitmap, deliveryDrn: String, scanType: ScanCollectionType) {
        // Each coordinate falls back to 0.0 when no last location is known; the location is
        // fetched separately for latitude and for longitude.
        val latitude = locationRepository.getLastLocation()?.latitude ?: 0.0
        val longitude = locationRepository.getLastLocation()?.longitude ?: 0.0

        withContext(AppServices.primaryService) {
            // The millisecond timestamp forms the file name, so a value of 123 gives
            // receipt-scan-123.jpg.
            val timeStamp = dateTimeUtils.currentMillis()
            val today = dateTimeUtils.todayIso()
            val upload = PhotoUploadStore(
                deliveryDrn = deliveryDrn,
                receiptScanFileName = "receipt-scan-$timeStamp.jpg",
                receiptLocationLat = latitude,
                receiptLocationLon = longitude,
                scanTime = today,
                riderId = riderId,
                scanType = scanType
            )

            // The JPEG written below reuses this row's file name and rider id, which links the
            // file to the record.
            photoUploadDao.insert(upload)

            val compressedBitmap = photoSavingUtils.scaleToMaxWidth(bitmap)
            photoSavingUtils.saveReceiptJpeg(compressedBitmap, upload.receiptScanFileName, upload.riderId)

            // Runs only after the new receipt's row and file are written, still on the primary
            // service context.
            clearLocalPhotos()
        }
    }

    /**
     * APPEND_OR_REPLACE chains the new request after any pending unique work of this name, or
     * starts a new chain if that work failed or was cancelled; any exception from WorkManager is
     * logged, not thrown.
     */
    override fun reset() {
        try {
            WorkManager.getInstance(context).enqueueUniqueWork(
                PhotoUploadWorker::class.java.name,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                workRequest
            )
        } catch (throwable: Throwable) {
            this.logNonFatalWithAttributes(throwable) { "Worker failed to init." }
        }
    }

    fun onStart() {
        scheduleCleanup()
        foregroundPhotoUploader.cancel()
    }

    override fun clearReceipts() {
        foregroundPhotoUploader.start()
        scheduleCleanup()
    }

    /**
     * Cancellation runs asynchronously in the given scope, so callers return before the unique
     * work is cancelled; failures are logged, not rethrown.
     */
    private fun scheduleCleanup() {
        scope.launch {
            withContext(AppServices.primaryService) {
                try {
                    WorkManager.getInstance(context).cancelUniqueWork(PhotoUploadWorker::class.java.name)
                } catch (throwable: Throwable) {
                    this.logNonFatalWithAttributes(throwable) {
                        "Failed to clean up background photo upload"
                    }
                }
            }
        }
    }

    private suspend fun clearLocalPhotos() {
        photoUploadDao.deleteForRider(riderId)
        photoSavingUtils.deleteReceiptsExcept(riderId)
    }

    private companion object {
        /**
         * The request is expedited while quota allows and otherwise runs as ordinary work instead
         * of failing.
         */
        private fun createWorkRequest() = OneTimeWorkRequest.Builder(PhotoUploadWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
    }
}
