/*
 * Declares the analytics contract: set an EventSink, initialize, track events, flush and tune
 * flushing. Factory.create returns RooAnalyticsProvider's process-wide instance, so separate
 * factories share one provider.
 */
package analytics2

import android.content.Context
import lifecycle.Clearable
import login.LoginStatus
import app.rider.DebugSettings

interface AnalyticsProvider : Clearable {

    fun setSendEventInteractor(sendEventInteractor: EventSink)

    fun flush()

    fun initialize()

    fun trackEvent(event: AnalyticsEvent)

    fun updateFlushConfiguration(flushConfiguration: FlushConfiguration)

    class Factory(
        private val appContext: Context,
        private val loginStatus: LoginStatus,
        private val debugOptionRepository: DebugSettings
    ) {
        fun create(): AnalyticsProvider {
            return RooAnalyticsProvider.create(appContext, loginStatus, debugOptionRepository)
        }
    }

}
