package com.jalravo.driverapp.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.common.PresenterView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

/**
 * Presenter bound to a [PresenterView]. Subscriptions registered with it are cleared
 * when the observed lifecycle pauses or is destroyed.
 */
@Suppress("TooManyFunctions")
open class DomainPresenter : LifecycleObserver {
    private val destroyDisposables = CompositeDisposable()
    private val pauseDisposables = CompositeDisposable()

    // Setting a new screen attaches this presenter to it.
    var host: PresenterView? = null
        set(value) {
            field = value
            // Assigning null only clears the field; re-assigning the same screen attaches again.
            value?.addLifecycleObserver(this)
        }

    protected fun disposeOnDestroy(disposable: Disposable?) {
        // Null disposables are ignored.
        disposable?.let { destroyDisposables.add(disposable) }
    }

    protected fun Disposable.disposeOnPause(): Disposable {
        pauseDisposables.add(this)
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) fun onDestroy() {
        // clear() disposes the contents but leaves the container usable, so later subscriptions
        // can still be added.
        destroyDisposables.clear()
        host = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) open fun onPause() {
        // Subscriptions added here are disposed on every pause and must be registered again after
        // resume.
        pauseDisposables.clear()
    }

    interface ViewDelegateFactory<S : PresenterView> {
        operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): S
    }
}
