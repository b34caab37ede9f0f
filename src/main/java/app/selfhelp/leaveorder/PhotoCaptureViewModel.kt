/*
 * Serves a camera screen whose state is built once and returned as the initial state. The capture
 * callbacks inside that state call back into this view model: on success it saves the photo uri
 * and goes home, and on failure it logs the error.
 */
package app.selfhelp.leaveorder

import android.net.Uri
import androidx.camera.core.ImageCaptureException
import app.camera.capture.TakePhotoState
import app.mvi.BaseViewModel2
import app.util.DateTimeHelper
import photo.PhotoUriResolver
import logging2.recordWithAttributes

internal class PhotoCaptureViewModel constructor(
  private val photoUriResolver: PhotoUriResolver,
  private val dateTimeUtils: DateTimeHelper
) : BaseViewModel2<TakePhotoState>() {

  private val uiState: TakePhotoState = TakePhotoState(
    useFrontCamera = false,
    maxPortraitWidth = 1_080,
    takePhotoCaptured = this::onImageCaptured,
    takePhotoError = this::onImageError,
    dateTimeUtils = dateTimeUtils
  )

  override fun createInitialState(): TakePhotoState {
    return uiState
  }

  private fun onImageCaptured(uri: Uri) {
    photoUriResolver.save(uri)
    navigateHome()
  }

  private fun onImageError(exception: ImageCaptureException) {
    // A failed capture only records the error with its text, with no navigation or state change,
    // so the user stays on the camera.
    recordWithAttributes(exception) {
      exceptionMessage(exception)
    }
  }

  private fun exceptionMessage(exception: ImageCaptureException) = exception.toString()
}
