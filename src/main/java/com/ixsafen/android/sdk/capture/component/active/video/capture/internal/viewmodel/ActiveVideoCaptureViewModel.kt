/*
 * The contract for active video capture face tracking. initialize, given the preview bounds,
 * starts the work; the two observables publish detected faces and alignment feedback; onStop and
 * onDestroy stop it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

import io.reactivex.rxjava3.core.Observable

internal interface ActiveVideoCaptureViewModel {

    val detectedFace: Observable<FaceDetectorResult.FaceDetected>
    val faceAlignmentFeedback: Observable<FaceAlignmentFeedback>

    fun initialize(previewRect: IxsafenRectF)
    fun onDestroy()
    fun onStop()
}
