package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

/**
 * Drives the camera and recorder through preview, recording, reset and teardown.
 */
internal interface IxsafenCameraController {
    fun initialize()

    fun onDestroy()

    fun onStop()

    fun startRecording()
    fun stopRecording()

    /**
     * Used to reset the camera/recorder state.
     */
    fun reset()
}
