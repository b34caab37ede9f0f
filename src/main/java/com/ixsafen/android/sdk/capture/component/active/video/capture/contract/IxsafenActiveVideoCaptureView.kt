/*
 * A ConstraintLayout that inflates its own layout and reads style attributes when built, then
 * builds an internal view object in configure and returns it as the controller. That internal
 * object is added as an observer of the LifecycleOwner found up the view tree, either in configure
 * when the view is already attached or in onAttachedToWindow. On detach it is removed and its
 * onDestroy is called. Styling options given to configure override single colors on the style
 * object read from XML attributes.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternalFactory
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewStyle
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/**
 * View that can be used to launch a flow of the Active Video Capture SDK.
 */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureView : ConstraintLayout {
    /**
     * Null until configure runs. The attach and detach helpers skip it while it is null.
     */
    private var internalView: ActiveVideoCaptureViewInternal? = null
    /**
     * Built in init from the XML attributes. configureStyling later overwrites single colors on
     * it.
     */
    private var activeVideoCaptureViewStyle: ActiveVideoCaptureViewStyle? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers, including the binding inflation, run after the super call and before
     * this body, so the layout already exists when init runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Resolved on first use by the attach or detach helpers, not at construction. It throws if no
     * owner is found up the view tree. The NONE mode means no locking, so it must only be touched
     * from one thread.
     */
    private val lifecycleOwner: LifecycleOwner by lazy(LazyThreadSafetyMode.NONE) {
        findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("LifecycleOwner == null, are you sure you're using AppCompat >= v1.3?")
    }

    /**
     * Inflated during construction with this view as the parent.
     */
    private val binding: IxsafenActiveVideoCaptureViewBinding =
        IxsafenActiveVideoCaptureViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created lazily, on the first configure call.
     */
    private val internalViewFactory: ActiveVideoCaptureViewInternalFactory by lazy(LazyThreadSafetyMode.NONE) {
        ActiveVideoCaptureViewInternalFactory(
            context = context,
            binding = binding
        )
    }

    /**
     * Configures the [IxsafenActiveVideoCaptureView] with the given parameters
     *
     * @param options options used to configure the view
     * @return an [IxsafenActiveVideoCaptureController] to communicate with the SDK during its lifecycle
     */
    fun configure(options: IxsafenActiveVideoCaptureOptions): IxsafenActiveVideoCaptureController {
        // Replaces any internal view from an earlier configure call.
        internalView = internalViewFactory.create(activeVideoCaptureOptions = options)

        // When the view is already attached, onAttachedToWindow has already run, so registration
        // must happen here. Otherwise onAttachedToWindow registers it later.
        if (isAttachedToWindow) {
            attachToLifecycle(internalView)
        }

        configureStyling(options)

        // Throws IllegalArgumentException if the factory produced null. Otherwise the internal
        // view itself is the returned controller.
        return requireNotNull(internalView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach. Before configure the value is null and nothing is registered.
        attachToLifecycle(lifecycleObserver = internalView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Before configure runs, internalView is null and removal is skipped.
        deAttachFromLifecycle(lifecycleObserver = internalView)
    }

    private fun attachToLifecycle(lifecycleObserver: ActiveVideoCaptureViewInternal?) {
        if (lifecycleObserver != null) {
            lifecycleOwner.lifecycle.run {
                addObserver(lifecycleObserver)
            }
        }
    }

    /**
     * removeObserver delivers no further lifecycle events, so onDestroy is called directly to let
     * the internal view release its resources on every detach.
     */
    private fun deAttachFromLifecycle(lifecycleObserver: ActiveVideoCaptureViewInternal?) {
        if (lifecycleObserver != null) {
            lifecycleOwner.lifecycle.run {
                removeObserver(lifecycleObserver)
                lifecycleObserver.onDestroy(lifecycleOwner)
            }
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        activeVideoCaptureViewStyle = ActiveVideoCaptureViewStyle(context = context, attrs = attrs)
    }

    private fun configureStyling(activeVideoCaptureOptions: IxsafenActiveVideoCaptureOptions) {
        // Only colors that are set override the style. Colors that are missing keep the values
        // read from the XML attributes.
        activeVideoCaptureOptions.stylingOptions?.let { stylingOptions ->
            stylingOptions.headTurnProgressTrackColor?.toInt()?.let { headTurnProgressTrackColor ->
                activeVideoCaptureViewStyle?.headTurnProgressTrackColor = headTurnProgressTrackColor
            }

            stylingOptions.headTurnProgressFillColor?.toInt()?.let { headTurnProgressFillColor ->
                activeVideoCaptureViewStyle?.headTurnProgressFillColor = headTurnProgressFillColor
            }

            stylingOptions.headTurnProgressCompletedColor?.toInt()?.let { headTurnProgressCompletedColor ->
                activeVideoCaptureViewStyle?.headTurnProgressCompletedColor = headTurnProgressCompletedColor
            }
        }
    }
}
