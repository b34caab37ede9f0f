/*
 * Sends a receipt photo and its scan details to the rider API as one multipart request and reports
 * whether it worked. All parts are built from the PhotoUploadStore before the call. The request
 * runs on AppServices.primaryService, and the scan listener hears of success or HTTP failure.
 * Every error except cancellation is logged and becomes false.
 */
package receipt.upload

import app.rider.api.RiderApi
import app.coroutines.AppServices
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.logNonFatalWithAttributes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import photo.upload.PhotoUploadStore
import retrofit2.HttpException
import app.scan.listener.ScanEventListener
import java.io.File

class ReceiptPhotoUploader(
    private val apiInterface: RiderApi,
    private val receiptScanningTracking: ScanEventListener
) {
    /**
     * Returns true only for a successful HTTP response; cancellation is rethrown rather than
     * turned into false.
     */
    suspend fun uploadReceipt(
        data: PhotoUploadStore,
        photo: File
    ): Boolean {
        // The form field is "receipt_scan" with the file's full path as its filename; the file's
        // bytes go as an octet-stream body.
        val body = MultipartBody.Part.createFormData(
            name = "receipt_scan",
            filename = photo.path,
            body = photo.asRequestBody("application/octet-stream".toMediaType())
        )

        // Each text field is its own text/plain part; latitude and longitude go through toString,
        // so 51.5 is sent as "51.5".
        val deliveryDrnBody =
            data.deliveryDrn.toRequestBody("text/plain".toMediaType())
        val receiptLocationLatBody =
            data.receiptLocationLat.toString().toRequestBody("text/plain".toMediaType())
        val receiptLocationLonBody =
            data.receiptLocationLon.toString().toRequestBody("text/plain".toMediaType())
        val scanTimeBody =
            data.scanTime.toRequestBody("text/plain".toMediaType())
        // The scan type is sent by its key string, not by its enum name.
        val scanTypeBody = data.scanType.key.toRequestBody(
            "text/plain".toMediaType()
        )

        // Cancellation is rethrown so it propagates; any other Throwable is caught and comes back
        // as false.
        val result: Result<Boolean> = try {
            withContext(AppServices.primaryService) {
                val response = apiInterface.uploadReceiptScan(
                    photo = body,
                    id = deliveryDrnBody,
                    lat = receiptLocationLatBody,
                    lon = receiptLocationLonBody,
                    scanTime = scanTimeBody,
                    collectionSource = scanTypeBody
                )

                if (response.isSuccessful) {
                    receiptScanningTracking.onScanResumed(data.scanType)
                    Result.success(true)
                } else {
                    // A non-2xx response is wrapped in HttpException so the listener gets its
                    // message, and the throw lands in the Throwable catch, ending as false.
                    val error = HttpException(response)
                    receiptScanningTracking.onScanFailed(error.message(), data.scanType)
                    throw error
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Network errors thrown by the call follow this same path: they are logged as non-fatal
        // before false is returned.
        return result.getOrElse {
            logNonFatalWithAttributes(it) { "Failed to upload the photo.".toString() }
            false
        }
    }

    private companion object
}
