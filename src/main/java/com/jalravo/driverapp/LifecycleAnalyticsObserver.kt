/*
 * Flushes analytics when the observed lifecycle stops, or when the working status switches to not
 * on call while the lifecycle is started. notifyListener must run first to attach the observer.
 * From then on, each ON_START opens a working-status subscription and each ON_STOP disposes it and
 * flushes.
 */
package com.jalravo.driverapp

import analytics2.AnalyticsProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.di.Listener
import app.rider.WorkingStatusController
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging2.logError
import io.reactivex.rxjava3.functions.Consumer

class LifecycleAnalyticsObserver(
    lifecycle: Lifecycle,
    rooAnalyticsProvider: AnalyticsProvider,
    workingStatusManager: WorkingStatusController
) :
    LifecycleEventObserver,
    Listener {

    private val lifecycle: Lifecycle = lifecycle
    private val analyticsProvider: AnalyticsProvider = rooAnalyticsProvider
    private val workingStatusManager: WorkingStatusController = workingStatusManager
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun notifyListener() {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                disposables.add(
                    subscribeToWorkingStatus(whenGoOffline = { analyticsProvider.flush() })
                )
            }
            Lifecycle.Event.ON_STOP -> {
                // clear disposes the subscription but leaves the container usable, so the next
                // ON_START can add a fresh one.
                disposables.clear()
                analyticsProvider.flush()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Example: on-call values true, true, false become true, false after distinctUntilChanged, and
     * skip drops that first true, so only the switch to false calls whenGoOffline. Emissions other
     * than Lce.Data are filtered out. Data whose value is not a WorkingStatus fails the cast and
     * reaches the error consumer, which ends the stream until the next ON_START.
     */
    private fun subscribeToWorkingStatus(whenGoOffline: () -> Unit): Disposable {
        return workingStatusManager.register()
            .ofType(Lce.Data::class.java)
            .map { (it.data as WorkingStatus).isOnCall }
            .distinctUntilChanged()
            .skip(1) // ignore the current status, react only to later changes
            .subscribe(
                Consumer { isOnCall ->
                    if (!isOnCall) {
                        whenGoOffline()
                    }
                },
                Consumer { logError(it) { "Working status error" } }
            )
    }
}
