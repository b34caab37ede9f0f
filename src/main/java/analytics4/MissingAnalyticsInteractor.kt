/*
 * Implements EventSink so every send returns a Completable that fails with IllegalStateException
 * and delivers nothing.
 */
package analytics4

import io.reactivex.rxjava3.core.Completable
import analytics2.AnalyticsEvent
import analytics2.EventSink

class MissingAnalyticsInteractor : EventSink {

    override fun send(events: List<AnalyticsEvent>): Completable {
        return Completable.error(IllegalStateException("No Analytics Interactor provided"))
    }
}
