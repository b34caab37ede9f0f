/*
 * Wires one fixed preview surface, a media recorder and a face-detector image reader into a
 * camera. initialize must come first: it prepares the recorder and then gives the camera all three
 * target surfaces. startRecording puts the camera into recording mode before the recorder starts,
 * while stopRecording only stops the recorder. reset returns both to a pre-recording state. onStop
 * closes the camera and releases the recorder, and onDestroy cleans up the camera and closes the
 * image reader.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.view.Surface

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase

internal class IxsafenCameraControllerImpl(
    private val previewSurface: Surface,
    private val cameraWrapper: CameraWrapper,
    private val recorderWrapper: RecorderWrapper,
    private val faceDetectorImageReader: FaceDetectorImageReader,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase,
) : IxsafenCameraController {
    override fun initialize() {
        // The recorder is initialized before mediaRecorderSurface is read in the next call, so the
        // camera gets the surface as it stands after that step.
        recorderWrapper.initialize()
        cameraWrapper.initialize(
            previewSurface = previewSurface,
            recorderSurface = recorderWrapper.mediaRecorderSurface,
            imageSurface = faceDetectorImageReader.surface,
        )
    }

    override fun onDestroy() {
        cameraWrapper.cleanup()
        faceDetectorImageReader.close()
    }

    override fun onStop() {
        cameraWrapper.closeCamera()
        recorderWrapper.releaseRecorder()
    }

    override fun reset() {
        // The recorder is reset first, so both branches below read the recorder surface only after
        // the reset.
        recorderWrapper.reset()

        // Without persistent surface support the camera is reset with the current media recorder surface,
        // otherwise switching back to preview mode is enough
        if (!isPersistentSurfaceSupportedUseCase()) {
            cameraWrapper.reset(
                previewSurface = previewSurface,
                recorderSurface = recorderWrapper.mediaRecorderSurface,
                imageSurface = faceDetectorImageReader.surface,
            )
        } else {
            cameraWrapper.setPreviewMode(
                previewSurface = previewSurface,
                imageSurface = faceDetectorImageReader.surface
            )
        }
    }

    override fun startRecording() {
        // The camera is switched to recording mode with the recorder surface before the recorder
        // itself is told to start.
        cameraWrapper.setRecordingMode(
            previewSurface = previewSurface,
            recorderSurface = recorderWrapper.mediaRecorderSurface,
            imageSurface = faceDetectorImageReader.surface,
        )
        recorderWrapper.startRecording()
    }

    override fun stopRecording() {
        recorderWrapper.stopRecording()
    }
}
