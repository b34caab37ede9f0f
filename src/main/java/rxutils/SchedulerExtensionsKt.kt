/*
 * Extensions that run the upstream on one scheduler and deliver results on another. They default
 * to the RxJava io scheduler and the Android main thread, and either argument can be overridden.
 */
package rxutils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Observable<T>.observeOnSchedulers(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> =
        subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)

fun <T : Any> Single<T>.observeOnSingle(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Single<T> =
        subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
