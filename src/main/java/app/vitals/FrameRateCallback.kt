/*
 * Measures frame rate by posting itself to the Choreographer for each frame. It turns the gap
 * between consecutive frame timestamps into frames per second and passes in-range values to the
 * sink. It reposts itself only while keepRunning returns true.
 */
package app.vitals

import android.view.Choreographer
import app.sdk.EventLogger
import app.sdk.utils.EventLoggerProvider
import java.util.concurrent.TimeUnit
import kotlin.ranges.ClosedFloatingPointRange

class FrameRateCallback(
    private val observer: VitalSink,
    private val keepRunning: () -> Boolean
) : Choreographer.FrameCallback {
    private var lastFrameTimeNanos: Long = 0

    override fun doFrame(frameTimeNanos: Long) {
        // Zero means no earlier frame was seen, so the first callback only records its timestamp.
        if (lastFrameTimeNanos != 0L) {
            val frameTimeDiff = frameTimeNanos - lastFrameTimeNanos
            if (frameTimeDiff > 0) {
                // For example, a gap of 16,666,667 ns gives about 60.0. A gap longer than one
                // second gives less than 1, which falls outside the range and is dropped.
                val fps = NANOS_PER_SECOND / frameTimeDiff
                if (fps in VALID_FPS_RANGE) {
                    observer.onValue(fps)
                }
            }
        }

        lastFrameTimeNanos = frameTimeNanos

        if (keepRunning()) {
            try {
                Choreographer.getInstance().postFrameCallback(this)
            } catch (ise: IllegalStateException) {
                EventLoggerProvider.get().log(
                    EventLogger.Level.ERROR,
                    EventLogger.Target.MAINTAINER,
                    "Unable to post VitalFrameCallback, thread doesn't have looper",
                    ise
                )
            }
        }
    }

    private companion object {
        private val NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1).toDouble()
        private val VALID_FPS_RANGE: ClosedFloatingPointRange<Double> = 1.0..240.0
    }
}
