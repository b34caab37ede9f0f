/*
 * Calls onLogoutRequested whenever the logout status emits Requested while the process is started;
 * all other statuses are ignored. Errors from the status stream are swallowed by an empty handler.
 * The constructor registers the observer with the lifecycle, and the subscription exists only
 * between ON_START and ON_STOP.
 */
package com.jalravo.driverapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalravo.driverapp.model.LogoutStatus
import app.rider.LogoutController as ErrorRepository
import io.reactivex.disposables.Disposable

internal class LogoutObserver constructor(
    lifecycleOwner: Lifecycle,
    private val logoutManager: ErrorRepository,
    private val onLogoutRequested: () -> Unit
) : LifecycleObserver {

    private var disposable: Disposable? = null

    init {
        lifecycleOwner.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        // Any earlier subscription is dropped first, so repeated starts never leave two listeners
        // calling the callback.
        disposable?.dispose()
        disposable = logoutManager.observeStatus()
            .subscribe({
                if (it is LogoutStatus.Requested) {
                    onLogoutRequested.invoke()
                }
            }, { })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        // While the app is stopped, this subscription sees no statuses.
        disposable?.dispose()
    }
}
