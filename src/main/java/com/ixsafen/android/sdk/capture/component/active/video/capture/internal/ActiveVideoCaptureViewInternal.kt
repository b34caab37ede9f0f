/*
 * Drives the active video capture screen from its host's lifecycle. On create it sets up the
 * preview surface and starts the camera once that surface is ready. It also initializes the view
 * model with the preview container's size after layout, and subscribes to the view model's
 * alignment feedback and detected face streams. Emissions are moved to the UI scheduler and become
 * a feedback label, a timeout result for listeners, or a debug face rectangle. Subscriptions live
 * in one CompositeDisposable cleared on destroy, and stop and destroy are forwarded to the camera
 * controller and then the view model.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureController
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.FaceDetectionTimeout
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.di.ActiveVideoCaptureDiContainer
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.IxsafenActiveVideoCaptureListenerHelper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding
import com.ixsafen.android.sdk.capture.internal.util.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.ixsafen.android.sdk.capture.BuildConfig
import com.ixsafen.android.sdk.capture.R

/**
 * Serves as both the lifecycle observer and the controller given to callers, so listener
 * registration and lifecycle handling share the same helper and view model from the DI container.
 */
internal class ActiveVideoCaptureViewInternal(
    private val binding: IxsafenActiveVideoCaptureViewBinding,
    private val options: IxsafenActiveVideoCaptureOptions,
    private val diContainer: ActiveVideoCaptureDiContainer,
) : DefaultLifecycleObserver, IxsafenActiveVideoCaptureController {

    private val cameraController: IxsafenCameraController = diContainer.cameraController
    private val listenerHelper: IxsafenActiveVideoCaptureListenerHelper = diContainer.activeVideoCaptureListenerHelper
    private val viewModel: ActiveVideoCaptureViewModel = diContainer.viewModel
    private val schedulersProvider: SchedulersProvider = diContainer.schedulersProvider
    /**
     * Holds every subscription made in onCreate so onDestroy can dispose them in one call; clear()
     * leaves the container usable if onCreate runs again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Listeners go to the same helper that dispatches the timeout result, so a listener added here
     * receives it.
     */
    override fun addListener(listener: IxsafenActiveVideoCaptureListener) {
        listenerHelper.addListener(listener)
    }

    override fun removeListener(listener: IxsafenActiveVideoCaptureListener) {
        listenerHelper.removeListener(listener)
    }

    /**
     * View model initialization is posted to the UI queue, so it runs only after both
     * subscriptions below are in place.
     */
    override fun onCreate(owner: LifecycleOwner) {
        setupPreviewSurface()
        initViewModel()
        observeFaceAlignmentFeedback()
        observeDetectedFace()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The camera is stopped before the view model; subscriptions and listeners stay in place until
     * destroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        cameraController.onStop()
        viewModel.onStop()
    }

    /**
     * Subscriptions are cleared here and not in onStop, so they survive a stop and start within
     * the same owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cameraController.onDestroy()
        viewModel.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * The camera is initialized only after the surface reports ready, and even then the call is
     * posted to the view's queue rather than run inside the callback.
     */
    private fun setupPreviewSurface() {
        binding.previewSurfaceView.also {
            it.setup(
                previewSize = diContainer.surfaceSizeProvider.previewSize,
                onSurfaceReady = {
                    binding.previewSurfaceView.post { cameraController.initialize() }
                }
            )
        }
    }

    private fun initViewModel() {
        binding.previewContainer.also { previewContainer ->
            previewContainer.post {
                // The box covers the whole container in view pixels; for example, a 1080 by 1920
                // container gives left 0, top 0, right 1080, bottom 1920.
                val boundingBox = IxsafenRectF(
                    left = 0f,
                    top = 0f,
                    right = previewContainer.width.toFloat(),
                    bottom = previewContainer.height.toFloat(),
                )
                viewModel.initialize(cameraFinalImageBoundingBox = boundingBox)
            }
        }
    }

    private fun observeFaceAlignmentFeedback() {
        // observeOn moves each emission to the UI scheduler because the handler changes views; the
        // disposable is kept so destroy can cancel it.
        viewModel.faceAlignmentFeedback
            .observeOn(schedulersProvider.ui)
            .subscribe { handleFaceAlignmentFeedback(it) }
            .let { compositeDisposable.add(it) }
    }

    private fun observeDetectedFace() {
        // Only the face rectangle of each detection is used, and it is drawn only in debug builds.
        viewModel.detectedFace
            .observeOn(schedulersProvider.ui)
            .subscribe { faceDetected ->
                drawFaceRect(faceDetected.faceRect)
            }
            .let { compositeDisposable.add(it) }
    }

    /**
     * The when yields a string resource for the three guidance cases, which also(::showFeedback)
     * then displays. HIDE, TIMEOUT and any other value return early, so nothing new is shown. A
     * TIMEOUT only notifies listeners and leaves the current label as it is.
     */
    private fun handleFaceAlignmentFeedback(feedback: FaceAlignmentFeedback) {
        when (feedback) {
            FaceAlignmentFeedback.MOVE_BACK -> R.string.ixsafen_avc_feedback_move_back
            FaceAlignmentFeedback.MOVE_CLOSER -> R.string.ixsafen_avc_feedback_move_closer
            FaceAlignmentFeedback.NO_FACE_DETECTED -> R.string.ixsafen_avc_feedback_no_face_detected
            FaceAlignmentFeedback.HIDE -> {
                hideFeedback()
                return
            }
            FaceAlignmentFeedback.TIMEOUT -> {
                listenerHelper.dispatchFlowResult(FaceDetectionTimeout)
                return
            }
            else -> return
        }.also(::showFeedback)
    }

    private fun showFeedback(@StringRes feedbackMessageId: Int) {
        // Visibility is set along with the text, so a label hidden earlier by HIDE shows again
        // with the new message.
        binding.feedbackLabelView.run {
            visibility = View.VISIBLE
            text = context.getString(feedbackMessageId)
        }
    }

    private fun hideFeedback() {
        // GONE rather than INVISIBLE, so the hidden label takes no layout space.
        binding.feedbackLabelView.visibility = View.GONE
    }

    // Face rectangles are only drawn in debug builds
    private fun drawFaceRect(faceRect: IxsafenRectF) {
        if (BuildConfig.DEBUG) {
            binding.faceRectDebuggingView.apply {
                // Drawing is posted to the debug view's queue, and each emission passes a list
                // holding a single rectangle.
                post { drawRects(listOf(faceRect)) }
            }
        }
    }
}
