/*
 * Flushes analytics events when the app goes to the background and, while it is in the foreground,
 * when the rider's working status stops being on call. The constructor registers the observer with
 * the given lifecycle, so building it is enough. onStart subscribes to working-status changes, and
 * onStop drops that subscription and flushes.
 */
package com.jalravo.driverapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalravo.analytics.RooAnalyticsProvider
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.util.Logger
import app.rider.WorkingStatusController as WorkingStatusManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AnalyticsObserver constructor(
    lifecycleOwner: Lifecycle,
    private val rooAnalyticsProvider: RooAnalyticsProvider,
    private val workingStatusManager: WorkingStatusManager,
    private val logger: Logger
) : LifecycleObserver {

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        lifecycleOwner.addObserver(this)
    }

    private fun observeGoingOffline(whenGoOffline: () -> Unit): Disposable {
        // Only Data states count; after distinctUntilChanged, skip(1) drops the status seen at
        // subscribe time, so subscribing never flushes by itself. For example, true, true, false
        // gives true, false, then false only, which triggers a flush.
        return workingStatusManager.register()
            .ofType(Lce.Data::class.java)
            .map { (it.data as WorkingStatus).isOnCall() }
            .distinctUntilChanged()
            .skip(1)
            .subscribe({ isOnCall -> if (!isOnCall) whenGoOffline.invoke() }, { logger.logNonFatalException(it) })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        // Each start adds one subscription, and onStop clears it, so at most one is active.
        disposables.add(observeGoingOffline { rooAnalyticsProvider.flush() })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear() disposes the subscriptions but leaves the container usable for the next onStart,
        // which dispose() would not.
        disposables.clear()
        rooAnalyticsProvider.flush()
    }

}
