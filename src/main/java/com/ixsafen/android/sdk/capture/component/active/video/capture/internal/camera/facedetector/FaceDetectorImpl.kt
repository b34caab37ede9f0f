/*
 * Runs ML Kit face detection on camera frames, one at a time, and publishes the results as a
 * stream. process marks the detector busy and pushes a frame into a subject. That stream moves to
 * the computation scheduler, where flatMapSingle turns each frame into a one-shot detection. The
 * shared busy flag lets callers skip frames while a detection is in flight. When ML Kit completes,
 * the frame is closed and the flag is cleared. Each outcome, failure included, arrives as a
 * FaceDetectorResult value. close releases the ML Kit client.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.Matrix
import android.graphics.RectF
import android.media.Image

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.common.InputImage
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.toRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF.Companion.toIxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean

internal class FaceDetectorImpl(
    rotationUtil: CameraRotationUtil,
    schedulersProvider: SchedulersProvider,
) : FaceDetector {

    /**
     * Read once at construction and passed to ML Kit with every frame.
     */
    private val rotation: Int = rotationUtil.getRelativeRotation()

    /**
     * Created lazily on first use, which is either the first detection or close if close is called
     * first.
     */
    private val detector: com.google.mlkit.vision.face.FaceDetector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST) // Fast performance mode
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE) // No facial landmark detection
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE) // No face classification
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE) // No face contour detection
                .build()
        )
    }

    private val imageSubject: PublishSubject<Image> = PublishSubject.create()

    private val isBusyAtomic = AtomicBoolean(false)
    override val isBusy: Boolean get() = isBusyAtomic.get()

    override val resultObservable: Observable<FaceDetectorResult> =
        imageSubject
            .observeOn(schedulersProvider.computation)
            .flatMapSingle { detect(it) }

    @Synchronized
    private fun detect(image: Image): Single<FaceDetectorResult> {
        isBusyAtomic.set(true)
        // The body runs only when flatMapSingle subscribes. The busy flag is set at once, but the
        // detection happens inside the Single.
        return Single.create { emitter ->
            val input = InputImage.fromMediaImage(image, rotation)

            // cropRect is the rectangle in the original image that displays the content.
            // SmartSize turns it into its portrait form
            val inputRect: RectF = SmartSize(image.cropRect).portrait.toRectF()

            // ML Kit is called only while the subscriber is still attached. Closing the image and
            // clearing the busy flag both depend on the complete listener of this call.
            if (!emitter.isDisposed) {
                detector.process(input)
                    .addOnSuccessListener { handleOnSuccess(it, inputRect, emitter) }
                    .addOnFailureListener { emitOnSuccess(emitter, FaceDetectorResult.Error(it.message.orEmpty())) }
                    .addOnCompleteListener {
                        image.close()
                        isBusyAtomic.set(false)
                    }
            }
        }
    }

    private fun emitOnSuccess(emitter: SingleEmitter<FaceDetectorResult>, data: FaceDetectorResult) {
        if (!emitter.isDisposed) emitter.onSuccess(data)
    }

    private fun handleOnSuccess(
        faces: List<Face>,
        inputRect: RectF,
        emitter: SingleEmitter<FaceDetectorResult>,
    ) {
        if (faces.isNotEmpty()) {

            // Only the first detected face is used
            val faceRect = RectF(faces.first().boundingBox)
            // viewDimension is the portrait crop rectangle, and faceRect is mirrored within it, so
            // the two share one coordinate space.
            val result = FaceDetectorResult.FaceDetected(
                viewDimension = inputRect.toIxsafenRectF(),
                faceRect = invertXCoordinate(inputRect, faceRect).toIxsafenRectF(),
                faceId = faces.first().trackingId
            )
            emitOnSuccess(emitter, result)
        } else {
            emitOnSuccess(emitter, FaceDetectorResult.NoFaceDetected)
        }
    }

    // Mirrors the face rectangle horizontally within the input rectangle
    private fun invertXCoordinate(inputRect: RectF, faceRect: RectF): RectF {
        // Example: with an inputRect width of 480 and a face from x=100 to x=200, scaling by -1
        // gives -200 to -100. Shifting by 480 then gives 280 to 380, and y stays unchanged.
        // mapRect writes the result into faceRect, so the caller's rectangle is changed as well as
        // returned.
        return Matrix().run {
            setScale(-1f, 1f)           // mirror the x-axis
            postTranslate(inputRect.width(), 0f) // shift back into the input width
            mapRect(faceRect)           // apply to the face rectangle in place
            faceRect                    // return mirrored rectangle
        }
    }

    override fun process(image: Image) {
        // Marked busy here, on the caller's thread, so following frames are skipped at once.
        isBusyAtomic.set(true)
        // Frames reach detect only through this subject, and each emitted frame leads to one
        // detection.
        imageSubject.onNext(image)
    }

    override fun close() {
        detector.close()
    }
}
