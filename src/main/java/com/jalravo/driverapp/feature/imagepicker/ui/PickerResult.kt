/*
 * Host commands: open the picker or camera, request camera permission, or close with a result code
 * and an optional Uri.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.net.Uri

sealed class PickerResult {
    object StartPhotoPicker : PickerResult()
    data class StartCamera(val cameraPhotoUri: Uri) : PickerResult()
    object RequestCameraPermission : PickerResult()
    data class CloseWithResult(val resultCode: Int, val uri: Uri?) : PickerResult()
}
