/*
 * Delivers a batch of events, signalling completion as an RxJava Completable.
 */
package analytics2

import io.reactivex.rxjava3.core.Completable as Completable2

interface EventSink {
    fun send(events: List<AnalyticsEvent>): Completable2
}
