/*
 * Turns face detector results into alignment feedback for the capture preview. initialize starts
 * the no-face timer and subscribes to the detector. Each detected face is moved into preview
 * coordinates, republished on detectedFace, then classified against the oval bounds. Only changes
 * in that classification reach handleFaceAlignment, which restarts the timer when the face center
 * leaves the frame and otherwise pushes MOVE_BACK, MOVE_CLOSER or HIDE. onStop only cancels the
 * timer, while onDestroy drops the detector subscription and closes the detector.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetector
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ActiveVideoCaptureViewModelImpl(
    private val faceDetector: FaceDetector,
    private val faceAlignmentTimer: FaceAlignmentTimer,
    private val toPreviewCoordinatesTransformer: ToPreviewCoordinatesTransformer,
    private val toFaceAlignmentMapper: ToFaceAlignmentMapper,
    private val ovalRect: OvalRect
) : ActiveVideoCaptureViewModel {

    /**
     * These are timer thresholds in milliseconds, and FaceAlignmentTimer reads them directly: a
     * tick every 100 ms, HIDE from 500 ms, NO_FACE_DETECTED from 3000 ms and TIMEOUT from 10000
     * ms.
     */
    companion object {
        const val UNIT_SECOND: Long = 1000
        const val TIMER_PERIOD_MILLISECONDS = 100L
        const val TIMER_FEEDBACK_VISIBLE_MILLISECONDS = 500L
        const val TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS = 3 * UNIT_SECOND
        const val TIMER_LIMIT_MILLISECONDS = 10 * UNIT_SECOND
    }

    private val compositeDisposable = CompositeDisposable()
    private val faceAlignmentFeedbackSubject = PublishSubject.create<FaceAlignmentFeedback>()
    /**
     * Alignment pushes and timer feedback are merged, so subscribers see both sources interleaved.
     * Duplicates are suppressed only within each source, so the same value, such as HIDE, can
     * arrive twice in a row.
     */
    override val faceAlignmentFeedback = faceAlignmentFeedbackSubject.hide()
        .mergeWith(faceAlignmentTimer.feedbackObservable)

    private val detectedFaceSubject = PublishSubject.create<FaceDetectorResult.FaceDetected>()
    override val detectedFace = detectedFaceSubject.hide()

    /**
     * Only faceRect is replaced; inputRect and faceAngle keep the values the detector produced.
     */
    private fun getTransformedFaceDetected(
        detected: FaceDetectorResult.FaceDetected,
        previewRect: IxsafenRectF
    ): FaceDetectorResult.FaceDetected =
        detected.copy(
            faceRect = toPreviewCoordinatesTransformer.transform(
                detected.inputRect,
                detected.faceRect,
                previewRect
            )
        )

    private fun handleFaceAlignment(faceAlignment: FaceAlignment) {
        // Any running timer is cancelled first, so a newly classified face stops the no-face
        // countdown; only FaceCenterIsNotInFrame starts it again, counting from zero.
        faceAlignmentTimer.cancelFaceDetectionTimer()
        when (faceAlignment) {
            FaceCenterIsNotInFrame -> {
                faceAlignmentTimer.startFaceDetectionTimer()
            }
            FaceCenterIsInFrame.FaceIsTooBig -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.MOVE_BACK)
            }
            FaceCenterIsInFrame.FaceIsTooSmall -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.MOVE_CLOSER)
            }
            FaceCenterIsInFrame.FaceIsAligned -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.HIDE)
            }
            else -> Unit
        }
    }

    private fun observeFaceDetector(
        previewRect: IxsafenRectF
    ) {

        // The oval bounds depend only on the preview size, so they are computed once per
        // initialize call rather than once per frame.
        val ovalBounds = ovalRect.get(
            previewWidth = previewRect.width(),
            previewHeight = previewRect.height()
        )

        // Clearing first means a repeated initialize replaces the earlier detector subscription
        // instead of stacking a second one.
        compositeDisposable.clear()
        // detectedFace is fed before distinctUntilChanged, so it emits on every frame. Alignment
        // handling runs only when the classification changes, so a face that stays aligned
        // triggers a single HIDE.
        compositeDisposable += faceDetector.resultObservable
            .filter { it is FaceDetectorResult.FaceDetected }
            .ofType<FaceDetectorResult.FaceDetected>()
            .map { getTransformedFaceDetected(it, previewRect) }
            .doOnNext { detectedFaceSubject.onNext(it) }
            .map { faceDetected ->
                toFaceAlignmentMapper.map(
                    ovalRect = ovalBounds,
                    faceRect = faceDetected.faceRect,
                    faceAngle = faceDetected.faceAngle
                )
            }
            .distinctUntilChanged()
            .subscribe { faceAlignment -> handleFaceAlignment(faceAlignment) }
    }

    override fun initialize(previewRect: IxsafenRectF) {
        // The timer starts before any face arrives, so with no detections the feedback moves on to
        // NO_FACE_DETECTED at 3 s and TIMEOUT at 10 s.
        faceAlignmentTimer.startFaceDetectionTimer()
        observeFaceDetector(previewRect)
    }

    override fun onDestroy() {
        // Clearing leaves the CompositeDisposable reusable; the timer is cancelled only in onStop.
        compositeDisposable.clear()
        faceDetector.close()
    }

    override fun onStop() {
        faceAlignmentTimer.cancelFaceDetectionTimer()
    }
}
