/*
 * Feedback states emitted by the view model and by its face alignment timer.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

internal enum class FaceAlignmentFeedback {
    MOVE_BACK,
    MOVE_CLOSER,
    NO_FACE_DETECTED,
    HIDE,
    TIMEOUT
}
