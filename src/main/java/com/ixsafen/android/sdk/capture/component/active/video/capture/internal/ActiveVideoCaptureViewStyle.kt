/*
 * Holds the three colors of the head turn progress indicator and reads them from XML. The
 * companion's invoke lets callers write ActiveVideoCaptureViewStyle(context, attrs). It obtains
 * the IxsafenActiveVideoCaptureView styled attributes and takes each color from its attribute,
 * falling back to a default color resource resolved for the context. It then recycles the
 * TypedArray.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ixsafen.android.sdk.capture.R

/**
 * The fields are var, so the colors can be changed after the style is built.
 */
internal data class ActiveVideoCaptureViewStyle(
    @ColorInt var headTurnProgressTrackColor: Int,
    @ColorInt var headTurnProgressFillColor: Int,
    @ColorInt var headTurnProgressCompletedColor: Int,
) {
    companion object {
        /**
         * The defaults are color resource ids, not color values; ContextCompat.getColor resolves
         * them against the given context on each invoke call.
         */
        @ColorRes
        private val DEFAULT_HEAD_TURN_PROGRESS_TRACK_COLOR = R.color.ixsafen_white_15

        @ColorRes
        private val DEFAULT_HEAD_TURN_PROGRESS_FILL_COLOR = R.color.ixsafen_white

        @ColorRes
        private val DEFAULT_HEAD_TURN_PROGRESS_COMPLETED_COLOR = R.color.ixsafen_light_green

        /**
         * With a null attributeSet, no colors come from the view's XML attributes, so any color
         * not supplied elsewhere falls back to the defaults below.
         */
        internal operator fun invoke(context: Context, attributeSet: AttributeSet?): ActiveVideoCaptureViewStyle {
            val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.IxsafenActiveVideoCaptureView
            )
            // recycle runs in also, after the style object is built, so the TypedArray is released
            // only once all three getColor calls have read from it.
            return ActiveVideoCaptureViewStyle(
                headTurnProgressTrackColor = styledAttributes.getColor(
                    R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressTrackColor,
                    ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_TRACK_COLOR)
                ),
                headTurnProgressFillColor = styledAttributes.getColor(
                    R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressFillColor,
                    ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_FILL_COLOR)
                ),
                headTurnProgressCompletedColor = styledAttributes.getColor(
                    R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressCompletedColor,
                    ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_COMPLETED_COLOR)
                ),
            ).also { styledAttributes.recycle() }
        }
    }
}
