/*
 * Runs text recognition on camera frames and reports outcomes through a callback. analyze turns
 * each RGBA frame into a rotated bitmap, crops it to the scan window and sends the crop to the
 * recognizer, while the uncropped rotated bitmap goes back with a success. The ImageProxy stays
 * open until the recognition task completes, and is closed at once when a frame is skipped or
 * setup throws. Results with no text produce no callback.
 */
package app.textscan

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import app.camera.ScanningResult
import com.google.mlkit.common.MlKitException
import logging2.logNonFatalWithAttributes

class TextRecognitionAnalyzer(
    private val detector: TextRecognizer,
    private val scannerCallback: (ScanningResult) -> Unit,
) : ImageAnalysis.Analyzer {
    private fun closeImageOnComplete(
        imageProxy: ImageProxy,
        task: Task<*>,
    ) {
        // Closes the frame whatever the task outcome, so the analysis pipeline can deliver the
        // next frame.
        imageProxy.close()
    }

    private fun getErrorMessage(exception: Exception) =
        when (exception) {
            is MlKitException -> {
                when (exception.errorCode) {
                    // This code gets a fixed message; other ML Kit errors keep their own message,
                    // which may be null.
                    14 -> "Waiting for text recognition model to be downloaded"
                    else -> exception.message
                }
            }
            else -> {
                exception.message
            }
        }

    private fun recognizeText(
        image: InputImage,
        fullImage: Bitmap,
    ) = detector
        .process(image)
        .addOnSuccessListener { text ->
            val extractedText = text.text
            this.logNonFatalWithAttributes { "Text Found: $extractedText" }
            // Blank results are dropped, so success is reported only when some text was found.
            if (extractedText.isEmpty()) return@addOnSuccessListener
            scannerCallback(ScanningResult.ScanningSuccess(extractedText, fullImage))
        }.addOnFailureListener { e: Exception ->
            val errorMessage = getErrorMessage(e)
            // A null message becomes an empty string.
            scannerCallback(ScanningResult.ScanningError(errorMessage ?: "", e))
        }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val image: Image? = imageProxy.image
        // Missing or non-RGBA_8888 frames are closed and skipped, since imageToBitmap reads one
        // packed plane.
        if (image == null || image.format != PixelFormat.RGBA_8888) {
            imageProxy.close()
            return
        }

        val mediaImageRotation = imageProxy.imageInfo.rotationDegrees
        // Subtracting 360 gives an equivalent angle: 90 becomes -270, which postRotate treats as
        // the same rotation.
        val imageRotation = mediaImageRotation - 360
        val throwable =
            runCatching {
                val bitmap = BitmapUtils.imageToBitmap(image, imageRotation.toFloat())
                val finalImage =
                    InputImage.fromBitmap(
                        BitmapUtils.cropBitmap(bitmap, overlaySizes(bitmap.height, bitmap.width).toRect()),
                        0,
                    )
                // The proxy is closed only once the task completes, keeping the frame open while
                // recognition runs.
                recognizeText(finalImage, bitmap).addOnCompleteListener { closeImageOnComplete(imageProxy, it) }
            }.exceptionOrNull()

        // Any throw during conversion, cropping or task start closes the frame and reports an
        // error; non-Exception throwables are wrapped.
        if (throwable != null) {
            imageProxy.close()
            scannerCallback(ScanningResult.ScanningError(throwable.message ?: "", throwable as? Exception ?: Exception(throwable)))
        }
    }
}
