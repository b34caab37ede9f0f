/*
 * A Runnable that, while the rum service reports a foreground view, reads one value and passes any
 * non-null result to the sink. It then hands itself back to PeriodicScheduler with periodMs,
 * whether or not a value was read.
 */
package app.vitals

import app.analytics3.ViewType
import app.sdk.SdkCore
import app.sdk.utils.PeriodicScheduler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class VitalsSamplingTask(
    private val sdkCore: SdkCore,
    private val reader: VitalReader,
    private val observer: VitalSink,
    private val executor: ScheduledExecutorService,
    private val periodMs: Long
) : Runnable {

    override fun run() {
        val viewType = sdkCore.getService("rum").get("view_type")
        if (viewType == ViewType.FOREGROUND) {
            reader.read()?.let { observer.onValue(it) }
        }
        PeriodicScheduler.scheduleSafe(executor, "Vitals monitoring", periodMs, TimeUnit.MILLISECONDS, this)
    }
}
