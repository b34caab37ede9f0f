/*
 * Holds three optional colors for the head-turn progress indicator. Its Builder starts every color
 * at null, sets them through chained setters, and build copies the current values into a new
 * styling object.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import androidx.annotation.ColorInt
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
class IxsafenActiveVideoCaptureStylingOptions(
    @ColorInt internal val headTurnProgressTrackColor: Int?,
    @ColorInt internal val headTurnProgressFillColor: Int?,
    @ColorInt internal val headTurnProgressCompletedColor: Int?
) {
    class Builder {
        @ColorInt
        private var headTurnProgressTrackColor: Int? = null

        @ColorInt
        private var headTurnProgressFillColor: Int? = null

        @ColorInt
        private var headTurnProgressCompletedColor: Int? = null

        /**
         * Can be called repeatedly; each call makes a new object from the values set at that
         * moment, and any unset color stays null.
         */
        fun build() = IxsafenActiveVideoCaptureStylingOptions(
            headTurnProgressTrackColor = headTurnProgressTrackColor,
            headTurnProgressFillColor = headTurnProgressFillColor,
            headTurnProgressCompletedColor = headTurnProgressCompletedColor
        )

        /**
         * Each of the three setters stores its color as given, with no range check, and returns
         * this builder through apply, so a later call overwrites an earlier one.
         */
        fun headTurnProgressCompletedColor(@ColorInt color: Int) = apply {
            headTurnProgressCompletedColor = color
        }

        fun headTurnProgressFillColor(@ColorInt color: Int) = apply {
            headTurnProgressFillColor = color
        }

        fun headTurnProgressTrackColor(@ColorInt color: Int) = apply {
            headTurnProgressTrackColor = color
        }
    }
}
