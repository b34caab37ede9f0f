/*
 * Hosts the active video capture screen. When the view is created it binds the layout and
 * configures the embedded capture view with a ten-second face-detection timeout and head-turn
 * progress colours, then registers the presenter's listener on the controller that configuration
 * returns. When the view is destroyed it removes that listener and detaches the presenter, undoing
 * the setup in reverse order.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureController
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureStylingOptions
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentActiveVideoCaptureBinding
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.util.concurrent.TimeUnit

@InternalIxsafenApi
internal class ActiveVideoCaptureFragment : Fragment(R.layout.ixsafen_fragment_active_video_capture),
    ActiveVideoCapturePresenter.ActiveLivenessVideoCaptureView {

    /**
     * Created on first access and kept for the fragment's lifetime, so the same presenter and
     * listener object are reattached each time the view is recreated.
     */
    private val presenter by lazy { ActiveVideoCapturePresenter() }

    /**
     * Assigned in onViewCreated and read again in onDestroyView, so onDestroyView relies on
     * onViewCreated having run first or it throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: IxsafenActiveVideoCaptureController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        val binding = IxsafenFragmentActiveVideoCaptureBinding.bind(view)

        // configure returns the controller later used to add and remove listeners;
        // FACE_DETECTION_TIMEOUT of 10 with TimeUnit.SECONDS gives ten seconds.
        controller = binding.activeVideoCaptureView
            .configure(
                IxsafenActiveVideoCaptureOptions.Builder()
                    .faceDetectionTimeout(FACE_DETECTION_TIMEOUT, TimeUnit.SECONDS)
                    .stylingOptions(
                        IxsafenActiveVideoCaptureStylingOptions
                            .Builder()
                            .headTurnProgressTrackColor(ContextCompat.getColor(requireContext(), R.color.ixsafen_white_15))
                            .headTurnProgressFillColor(ContextCompat.getColor(requireContext(), R.color.ixsafen_white))
                            .headTurnProgressCompletedColor(ContextCompat.getColor(requireContext(), R.color.ixsafen_light_green))
                            .build()
                    )
                    .build()
            )
        // removeListener must later receive this same instance, which is why the listener is a
        // presenter property rather than a new object here.
        controller.addListener(presenter.livenessListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the presenter detaches.
        controller.removeListener(presenter.livenessListener)
        presenter.detachView()
    }

    companion object {
        /**
         * Measured in seconds, matching the TimeUnit.SECONDS passed alongside it.
         */
        private const val FACE_DETECTION_TIMEOUT = 10L
    }

}
