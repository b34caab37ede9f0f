/*
 * Builds the object graph for active video capture from a Context and the preview Surface, and
 * exposes only the pieces the caller uses. Kotlin runs property initializers from top to bottom,
 * so each property must stay below the ones it reads. For example, cameraWrapper must come before
 * the two properties that read its characteristics. Several instances are shared. The same
 * FaceDetector goes to both the image reader and the view model, and one CameraRotationUtil,
 * SurfaceSizeProvider and persistent-surface check serve more than one consumer. Every container
 * therefore holds one consistent set of camera-side objects.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.di

import android.content.Context
import android.view.Surface

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.CameraWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.CameraWrapperImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraControllerImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetector
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReaderImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapperFactory
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCaseImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.LocalPersistentRecorderSurfaceRepository
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.PersistentRecorderSurfaceRepository
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.SurfaceSizeProvider
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.util.ApiLevelUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.util.DeviceUtils
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.util.RawResourceReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.IxsafenActiveVideoCaptureListenerHelper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentChecks
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToPreviewCoordinatesTransformer
import com.ixsafen.android.sdk.capture.internal.util.DefaultSchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

internal class ActiveVideoCaptureDiContainer(
    context: Context,
    previewSurface: Surface,
) {

    /**
     * DefaultSchedulersProvider is referenced without a constructor call, so every container
     * shares that single provider instead of making its own.
     */
    val schedulersProvider: SchedulersProvider = DefaultSchedulersProvider

    /**
     * Constructed first because surfaceSizeProvider and cameraRotationUtil read its
     * characteristics during initialization.
     */
    private val cameraWrapper: CameraWrapper = CameraWrapperImpl(context)
    /**
     * The repository's source is raw app resources, read through RawResourceReader.
     */
    private val persistentRecorderSurfaceRepository: PersistentRecorderSurfaceRepository =
        LocalPersistentRecorderSurfaceRepository(RawResourceReader(context))
    /**
     * The recorder factory and the camera controller both receive this one instance, so both work
     * from the same persistent-surface decision.
     */
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase =
        IsPersistentSurfaceSupportedUseCaseImpl(
            ApiLevelUtil(),
            DeviceUtils(),
            persistentRecorderSurfaceRepository,
        )

    /**
     * Public so callers outside the container can use the same size provider that the recorder and
     * the face detector image reader are built with.
     */
    val surfaceSizeProvider = SurfaceSizeProvider(cameraWrapper.characteristics)
    private val cameraRotationUtil = CameraRotationUtil(cameraWrapper.characteristics)

    /**
     * The factory is used only to call create() once; the container keeps the resulting wrapper,
     * not the factory.
     */
    private val recorderWrapper: RecorderWrapper = RecorderWrapperFactory(
        context,
        isPersistentSurfaceSupportedUseCase,
        surfaceSizeProvider,
        cameraRotationUtil,
    ).create()

    /**
     * This one detector instance is handed to both faceDetectorImageReader and viewModel below.
     */
    val faceDetector: FaceDetector = FaceDetectorImpl(cameraRotationUtil, schedulersProvider)

    private val faceDetectorImageReader: FaceDetectorImageReader = FaceDetectorImageReaderImpl(
        surfaceSizeProvider,
        faceDetector,
    )

    /**
     * The controller receives the preview surface, camera, recorder and image reader together, so
     * callers reach all of them through this single object.
     */
    val cameraController: IxsafenCameraController = IxsafenCameraControllerImpl(
        previewSurface,
        cameraWrapper,
        recorderWrapper,
        faceDetectorImageReader,
        isPersistentSurfaceSupportedUseCase,
    )

    /**
     * OvalRect is passed without a constructor call, as the same object FeedbackLabelView calls
     * get() on.
     */
    val viewModel: ActiveVideoCaptureViewModel = ActiveVideoCaptureViewModelImpl(
        faceDetector,
        FaceAlignmentTimer(schedulersProvider),
        ToPreviewCoordinatesTransformer(),
        ToFaceAlignmentMapper(FaceAlignmentChecks()),
        OvalRect,
    )

    val activeVideoCaptureListenerHelper: IxsafenActiveVideoCaptureListenerHelper =
        IxsafenActiveVideoCaptureListenerHelper()

    companion object {

        // Delegates straight to the constructor, so each call builds a whole new graph with its
        // own camera wrapper, recorder and detector.
        fun create(
            context: Context,
            previewSurface: Surface,
        ) = ActiveVideoCaptureDiContainer(context, previewSurface)
    }
}
