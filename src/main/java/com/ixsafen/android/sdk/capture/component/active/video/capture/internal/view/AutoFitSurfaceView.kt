/*
 * SurfaceView that, once setup is called and its surface is created, fixes its buffer to the
 * preview size. It then grows its measured size so that it keeps that aspect ratio. It does this
 * by enlarging one side rather than shrinking the other, so the view can extend beyond the bounds
 * its parent offers.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView

import kotlin.math.roundToInt

internal class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SurfaceView(context, attrs, defStyle) {

    /**
     * Stays 0 until setAspectRatio runs, and onMeasure treats 0 as meaning no adjustment.
     */
    private var aspectRatio = 0F

    private fun configurePreviewSurfaceView(
        previewSize: Size,
        onSurfaceViewConfigured: () -> Unit,
    ) {
        Log.d(TAG, "previewSurfaceView size: $width x $height")
        Log.d(TAG, "Selected preview size: $previewSize")
        setAspectRatio(previewSize.width, previewSize.height)
        onSurfaceViewConfigured.invoke()
    }

    private fun setAspectRatio(width: Int, height: Int) {
        // Zero as well as negative sizes fail here with IllegalArgumentException, which also
        // avoids dividing by a zero height.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width / height.toFloat()
        holder.setFixedSize(width, height)
        // Forces a new onMeasure pass so the stored ratio takes effect.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        Log.d(TAG, "Measured dimensions set: $width x $height")

        if (aspectRatio != 0f) {
            // The ratio is inverted for portrait bounds. Example: a 640x480 preview gives 1.333;
            // bounds of 1080x1920 use 0.75, and 1080 < 1440, so width becomes 1440. Landscape
            // bounds of 1920x1080 keep 1.333, so height becomes 1440.
            val calculatedAspectRatio = if (width > height) aspectRatio else 1 / aspectRatio

            if (width < (height * calculatedAspectRatio)) {
                width = (height * calculatedAspectRatio).roundToInt()
            } else {
                height = (width / calculatedAspectRatio).roundToInt()
            }

            Log.d(TAG, "New dimensions set: $width x $height")
        }
        // This overrides whatever super.onMeasure set, and the result ignores the measure spec
        // modes.
        setMeasuredDimension(width, height)
    }

    /**
     * Configuration runs on every surfaceCreated, including recreations. addCallback does not
     * replay past events, so this must be called before the surface first exists, and each extra
     * call registers another callback.
     */
    fun setup(previewSize: Size, onSurfaceViewConfigured: () -> Unit) =
        holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceCreated(holder: SurfaceHolder) =
                configurePreviewSurfaceView(previewSize, onSurfaceViewConfigured)

            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        })

    companion object {

        private val TAG: String = AutoFitSurfaceView::class.java.simpleName
    }
}
