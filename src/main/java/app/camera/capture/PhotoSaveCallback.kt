/*
 * Receives the result of an ImageCapture write into a known file and passes it to TakePhotoState.
 * On success it resizes the file in place when autoScale is on, then reports the file's Uri.
 */
package app.camera.capture

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

internal class PhotoSaveCallback(
    private val takePhotoState: TakePhotoState,
    private val file: File
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        takePhotoState.takePhotoError(exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val uri = Uri.fromFile(file)
        // Resizing runs before takePhotoCaptured, so the receiver gets the final file.
        if (takePhotoState.autoScale) {
            file.resizeImage(takePhotoState.maxPortraitWidth)
        }
        takePhotoState.takePhotoCaptured(uri)
    }
}
