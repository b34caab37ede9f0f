/*
 * Builds the ImageReader listener that feeds camera frames to the face detector. While the
 * detector is busy, the listener acquires nothing. Otherwise it takes the newest available frame,
 * if there is one, and passes it on.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.media.ImageReader

internal class OnImageAvailableListenerProvider(
    private val faceDetector: FaceDetector,
) : () -> ImageReader.OnImageAvailableListener {

    override fun invoke(): ImageReader.OnImageAvailableListener =
        ImageReader.OnImageAvailableListener { reader: ImageReader ->
            onImageAvailable(faceDetector, reader)
        }

    private fun onImageAvailable(
        faceDetector: FaceDetector,
        reader: ImageReader,
    ) {
        if (faceDetector.isBusy.not()) {
            val image = reader.acquireLatestImage()
            if (image != null) {
                faceDetector.process(image)
            }
        }
    }
}
