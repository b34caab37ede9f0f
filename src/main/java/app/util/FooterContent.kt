package app.util

import logging2.recordThrowable
import io.reactivex.rxjava3.core.Completable as Completable2
import schedulers.Scheduler

class FooterContent() {

    fun subscribe(
        completable: Completable2,
        onError: (Throwable) -> Unit = { recordThrowable(this, it) },
    ) {
        // Completion is ignored. Only errors reach onError, delivered on Scheduler.forObserving().
        completable.observeOn(Scheduler.forObserving()).subscribeBy(
            {},
            { onError(it) }
        )
    }
}
