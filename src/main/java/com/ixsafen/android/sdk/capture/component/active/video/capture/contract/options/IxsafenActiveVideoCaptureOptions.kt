/*
 * Holds an optional face detection timeout in milliseconds and optional styling. The nested
 * Builder gathers values through chained setters and copies them into a new options object on
 * build.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.util.concurrent.TimeUnit

@InternalIxsafenApi
class IxsafenActiveVideoCaptureOptions(
    internal val faceDetectionTimeout: Long?,
    internal val stylingOptions: IxsafenActiveVideoCaptureStylingOptions?
) {
    class Builder {
        /**
         * Stays null until faceDetectionTimeout is called, so build passes null when it was never
         * set.
         */
        private var faceDetectionTimeout: Long? = null
        private var stylingOptions: IxsafenActiveVideoCaptureStylingOptions? = null

        fun build() = IxsafenActiveVideoCaptureOptions(
            faceDetectionTimeout = faceDetectionTimeout,
            stylingOptions = stylingOptions
        )

        /**
         * Converts to milliseconds before storing, e.g. (5, TimeUnit.SECONDS) stores 5000; a later
         * call replaces the earlier value.
         */
        fun faceDetectionTimeout(time: Long, timeUnit: TimeUnit) = apply {
            faceDetectionTimeout = timeUnit.toMillis(time)
        }

        fun stylingOptions(stylingOptions: IxsafenActiveVideoCaptureStylingOptions) = apply {
            this.stylingOptions = stylingOptions
        }
    }
}
