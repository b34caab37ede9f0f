/*
 * Uploads the receipt photos queued locally for the current rider, retrying failures after a fixed
 * backoff. run reports onScanDismissed and then enters uploadPendingPhotos. That method runs on
 * the primaryService context and loops while the repository reports pending uploads, taking the
 * rider's queued entries, passing each through uploadPhoto and waiting ten seconds between passes.
 * uploadPhoto either drops a row whose file is gone, deletes file and row after a successful
 * upload, or hands the entry to retryOrGiveUp. retryOrGiveUp reschedules the entry, or discards it
 * once its attempt count reaches the limit.
 */
package app.photoupload

import app.coroutines.AppServices
import app.receipt.ReceiptFileStore
import app.scan.listener.ScanEventListener
import app.util.DateTimeHelper
import driver.storage.RiderInfoStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes
import photo.upload.PhotoUploadRepository
import photo.upload.PhotoUploadStore
import receipt.upload.ReceiptPhotoUploader

class PhotoUploadProcessor(
    riderInfo: RiderInfoStore,
    private val photoUploadRepo: ReceiptPhotoUploader,
    private val photoUploadDao: PhotoUploadRepository,
    private val dateTimeUtils: DateTimeHelper,
    private val photoSavingUtils: ReceiptFileStore,
    private val receiptScanningTracking: ScanEventListener
) {
    /**
     * Read once at construction, and used by every file lookup and the pending query, so a
     * different rider needs a new processor.
     */
    private val riderId = riderInfo.rider.id.toString()

    private fun deleteStoredPhoto(store: PhotoUploadStore) {
        // deleteReceiptFile returns a Result, and a failed file delete is only logged, while the
        // database row below is removed regardless.
        photoSavingUtils
            .deleteReceiptFile(
                fileName = store.receiptScanFileName,
                riderId = riderId
            )
            .exceptionOrNull()
            ?.let { logNonFatalWithAttributes(it) { deleteFailureMessage() } }

        photoUploadDao.delete(store)
    }

    private fun deleteFailureMessage() = "Failed to delete photo!"

    private suspend fun uploadPhoto(store: PhotoUploadStore) {
        receiptScanningTracking.onScanStarted(store.scanType)

        val receipt = photoSavingUtils.getReceiptFile(
            fileName = store.receiptScanFileName,
            riderId = riderId
        )

        when {
            // A missing file cannot be uploaded, so its row is dropped without scheduling a retry.
            receipt.exists().not() -> {
                photoUploadDao.delete(store)
                logNonFatalWithAttributes { notFoundMessage(store) }
            }
            photoUploadRepo.uploadReceipt(store, receipt) -> {
                logWarningWithAttributes { uploadSucceededMessage() }
                deleteStoredPhoto(store)
            }

            else -> {
                logWarningWithAttributes { uploadFailedMessage() }
                retryOrGiveUp(store)
            }
        }
    }

    private fun notFoundMessage(store: PhotoUploadStore) = "Photo for deliveryDrn: ${store.deliveryDrn} not found in path."

    private fun uploadSucceededMessage() = "Upload succeeded"

    private fun uploadFailedMessage() = "Upload failed"

    private fun retryOrGiveUp(store: PhotoUploadStore) {
        // Example: an entry failing with attemptCount 3 is saved with attemptCount 4 and
        // nextUploadTime set to now plus 60000 ms. An entry failing at 20 or more is reported
        // completed, and its file and row are deleted.
        if (store.attemptCount >= MAX_ATTEMPTS) {
            receiptScanningTracking.onScanCompleted(store.scanType)
            deleteStoredPhoto(store)
        } else {
            val nextAttempt = dateTimeUtils.currentMillis() + BACKOFF_MILLIS
            photoUploadDao.update(
                store.copy(
                    nextUploadTime = nextAttempt,
                    attemptCount = store.attemptCount + 1
                )
            )
        }
    }

    private suspend fun uploadPendingPhotos() {
        withContext(AppServices.primaryService) {
            while (photoUploadDao.hasPendingUploads()) {
                photoUploadDao.getForRider(riderId)
                    .filterNot { it.isUploadDue(dateTimeUtils.currentMillis()) }
                    .forEach { store ->
                        runCatching { uploadPhoto(store) }
                            .onFailure {
                                // runCatching also catches cancellation, so it is rethrown to let
                                // cancelling the job stop the loop rather than be logged as an
                                // upload failure.
                                if (it is CancellationException) throw it
                                logWarningWithAttributes(it) { photoFailureMessage() }
                            }
                    }
                delay(PHOTO_UPLOAD_RETRY)
            }
        }
    }

    private fun photoFailureMessage() = "Photo upload failed."

    private fun uploadFailureMessage() = "Photo upload failed!"

    suspend fun run() {
        receiptScanningTracking.onScanDismissed()

        runCatching { uploadPendingPhotos() }
            .onFailure {
                if (it is CancellationException) throw it
                logNonFatalWithAttributes(it) { uploadFailureMessage() }
            }
    }

    private companion object {
        const val MAX_ATTEMPTS = 20
        const val BACKOFF_MILLIS = 60_000L
        const val PHOTO_UPLOAD_RETRY = 10_000L
    }
}
