/*
 * Uploads a proof-of-delivery photo as a multipart request together with the delivery id and
 * coordinates. submitPhoto builds the parts and calls the API inside a Kotlin Result, then unwraps
 * it so that every thrown error is reported once and returned as a Result2.Failure.
 */
package app.photo.upload

import android.location.Location
import app.coroutines.AppServices
import app.rider.api.RiderApi
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toUnitResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging2.reportError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Submits proof of delivery photos to the RiderApi.
 */
class ProofPhotoUploader(
  private val apiInterface: RiderApi,
) {

  suspend fun submitPhoto(orderPhoto: File, deliveryDrnId: String, location: Location?): Result2<Unit, Throwable> {
    // Any exception but cancellation thrown during the upload ends up as a failed Result.
    val result: Result<Result2<Unit, Throwable>> = try {
      // The request parts are built and the upload is called on
      // AppServices.primaryService.
      withContext(AppServices.primaryService) {
        // The file path is sent as the part's filename, and the file's bytes go as an octet-stream
        // body.
        val photoPart = MultipartBody.Part.createFormData(
          "delivery_proof_photo",
          orderPhoto.path, orderPhoto.asRequestBody("application/octet-stream".toMediaType()))
        val drnIdBody = deliveryDrnId.toRequestBody("text/plain".toMediaType())
        // A null location sends "0.0" for both latitude and longitude.
        val latitudeBody = (location?.latitude ?: 0.0).toString().toRequestBody("text/plain".toMediaType())
        val longitudeBody = (location?.longitude ?: 0.0).toString().toRequestBody("text/plain".toMediaType())
        Result.success(toUnitResult(apiInterface.uploadOrderPhoto(photoPart, drnIdBody, latitudeBody, longitudeBody)))
      }
    } catch (error: CancellationException) {
      // Cancellation is rethrown so that it reaches the calling coroutine instead of counting as a
      // failed upload.
      throw error
    } catch (error: Throwable) {
      Result.failure(error)
    }
    // Whatever toUnitResult returned passes through unchanged; only thrown errors reach this
    // block.
    return result.getOrElse { error ->
      reportError(error) { "submitPhoto error" }
      Result2.Failure(SimpleDomainException(error))
    }
  }

  companion object
}
