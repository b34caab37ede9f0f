package app.util

import logging2.recordThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable as Completable2

class CompletableSubscriber() {

    fun subscribe(
        completable: Completable2,
        onError: (Throwable) -> Unit = { recordThrowable(it) },
    ) {
        // Completion is ignored. Only errors reach onError, delivered on the main thread.
        completable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {},
            { onError(it) }
        )
    }
}
