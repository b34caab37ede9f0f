package analytics4

import Kh.b_2
import analytics2.AnalyticsEvent
import analytics2.EventSink

class MissingAnalyticsInteractor : EventSink {

    /**
     * Passes an IllegalStateException to b_2.m for every batch; the events are never read.
     */
    override fun sendEvents(events: List<AnalyticsEvent>): b_2 {
        return b_2.m(IllegalStateException("No Analytics Interactor provided"))
    }
}
