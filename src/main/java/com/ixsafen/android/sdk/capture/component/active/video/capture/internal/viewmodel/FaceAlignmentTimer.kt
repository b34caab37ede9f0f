/*
 * Emits time-based feedback while no face is in the frame. Each startFaceDetectionTimer call
 * subscribes to a 100 ms interval; the tick index times the period gives the elapsed time, which
 * maps to HIDE, NO_FACE_DETECTED or TIMEOUT. cancelFaceDetectionTimer disposes every running
 * subscription. Results go out only through feedbackObservable, so nothing is seen unless it has a
 * subscriber.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

internal class FaceAlignmentTimer(schedulersProvider: SchedulersProvider) {

    private val faceAlignmentFeedbackSubject = PublishSubject.create<FaceAlignmentFeedback>()
    /**
     * distinctUntilChanged reduces the repeated per-tick values to one emission per state change,
     * for example a single HIDE rather than one every 100 ms.
     */
    val feedbackObservable: Observable<FaceAlignmentFeedback> = faceAlignmentFeedbackSubject
        .hide()
        .distinctUntilChanged()

    private val faceAlignmentTimerDisposable = CompositeDisposable()

    // Runs one second past the limit so that the tick reaching the limit is still emitted
    private val timer = Observable.interval(
        ActiveVideoCaptureViewModelImpl.TIMER_PERIOD_MILLISECONDS,
        TimeUnit.MILLISECONDS,
        schedulersProvider.timer
    )
        .take(
            ActiveVideoCaptureViewModelImpl.TIMER_LIMIT_MILLISECONDS + ActiveVideoCaptureViewModelImpl.UNIT_SECOND,
            TimeUnit.MILLISECONDS
        )
        .doOnNext {
            // The first tick has index 0 and arrives one period after subscribing. So tick 5
            // arrives about 600 ms in but yields an elapsed time of 500 ms, the first HIDE, and
            // TIMEOUT first comes from tick 100.
            handleFaceAlignmentTimer(it.times(ActiveVideoCaptureViewModelImpl.TIMER_PERIOD_MILLISECONDS))
        }

    /**
     * The branches run from the largest threshold down, so each elapsed time maps to exactly one
     * feedback; below 500 ms nothing is emitted.
     */
    private fun handleFaceAlignmentTimer(elapsedTime: Long) {
        when {
            elapsedTime >= ActiveVideoCaptureViewModelImpl.TIMER_LIMIT_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.TIMEOUT)
            }
            elapsedTime >= ActiveVideoCaptureViewModelImpl.TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.NO_FACE_DETECTED)
            }
            elapsedTime >= ActiveVideoCaptureViewModelImpl.TIMER_FEEDBACK_VISIBLE_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.HIDE)
            }
        }
    }

    fun cancelFaceDetectionTimer() {
        faceAlignmentTimerDisposable.clear()
    }

    fun startFaceDetectionTimer() {
        // Each call adds an independent subscription counting from zero, so a caller that restarts
        // the countdown cancels first.
        faceAlignmentTimerDisposable += timer.subscribe()
    }
}
