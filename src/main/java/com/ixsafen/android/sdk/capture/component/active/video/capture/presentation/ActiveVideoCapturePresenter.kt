package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.CameraNotAvailableError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.CameraNotFoundError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.Cancelled
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.Completed
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.FaceDetectionTimeout
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.HeadTurnCompletionTimeout
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureFlowResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.PermissionsError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.RecordingError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.UnknownError
import com.ixsafen.android.sdk.capture.ui.base.BasePresenter
import com.ixsafen.android.sdk.capture.ui.base.BaseView

internal class ActiveVideoCapturePresenter : BasePresenter<ActiveVideoCapturePresenter.ActiveLivenessVideoCaptureView>() {

    /**
     * A single instance, so the fragment removes the same reference it added.
     */
    val livenessListener = object : IxsafenActiveVideoCaptureListener {
        override fun onError(error: IxsafenActiveVideoCaptureError) {
            // Every error type gets its own branch, and each branch currently does nothing.
            when (error) {
                is CameraNotAvailableError -> {
                    // Camera is not available
                }
                is CameraNotFoundError -> {
                    // Camera is not found
                }
                is PermissionsError -> {
                    // Permissions are not granted
                }
                is RecordingError -> {
                    // There was an error while recording the video
                }
                is UnknownError -> {
                    // Some other unknown error
                }
            }
        }

        // Each flow result type gets its own branch, and each branch currently does nothing.
        override fun onFlowEnded(flowResult: IxsafenActiveVideoCaptureFlowResult) {
            when (flowResult) {
                is Cancelled -> {
                    // flow has been cancelled
                }
                is Completed -> {
                    // flow has been finished successfully
                }
                is FaceDetectionTimeout -> {
                    // there was no face detected in the given define timeout of face detection
                }
                is HeadTurnCompletionTimeout -> {
                    // user did not complete the head turn in the timeout
                }
            }
        }
    }

    /**
     * Adds nothing to BaseView and serves as the view type this presenter attaches to.
     */
    interface ActiveLivenessVideoCaptureView : BaseView
}
