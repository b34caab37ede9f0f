/*
 * Delivers analytics events by converting each one to the API event shape, keeping name, timestamp
 * and properties, and passing the whole batch to the sender in one call.
 */
package app.rider2

import io.reactivex.rxjava3.core.Completable
import analytics2.AnalyticsEvent
import analytics2.EventSink
import app.rider.AnalyticsEventSender
import com.jalravo.driverapp.api.model.request.ApiAnalyticsEvent

class AnalyticsEventUploader(
    private val analyticsRepository: AnalyticsEventSender
) : EventSink {

    override fun send(events: List<AnalyticsEvent>): Completable {
        return analyticsRepository.trackEvents(events.map {
            ApiAnalyticsEvent(
                it.name,
                it.timestamp,
                it.properties
            )
        })
    }
}
