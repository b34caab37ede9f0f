/*
 * Ties RxJava subscriptions and coroutines to the attached view's lifecycle. Assigning view
 * registers the presenter as that view's lifecycle observer. ON_PAUSE then disposes pause-bound
 * work and cancels the pause scope's children. ON_DESTROY disposes destroy-bound work, drops the
 * view and cancels the destroy scope itself.
 */
package app.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.coroutines.AppServices
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import jobs.createJob
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

open class BasePresenter : LifecycleObserver {

    interface PresenterViewDelegate<S : PresenterView> {
        operator fun getValue(presenter: BasePresenter, property: KProperty<*>): S
    }

    /**
     * The attached view as the screen type S, looked up and cast on first access.
     */
    protected fun <S : PresenterView> screen(): PresenterViewDelegate<S> = object : PresenterViewDelegate<S> {
        // Cached on first read, so later changes to view, including the null set in onDestroy, are
        // not seen; the cast is unchecked.
        private val screen by lazy {
            @Suppress("UNCHECKED_CAST")
            view as S
        }

        override fun getValue(presenter: BasePresenter, property: KProperty<*>): S = screen
    }

    var view: PresenterView? = null
        set(value) {
            field = value
            // Each non-null assignment registers the presenter; assigning null leaves the earlier
            // registration in place.
            value?.apply { addLifecycleObserver(this@BasePresenter) }
        }

    private val destroyDisposables: CompositeDisposable = CompositeDisposable()
    private val pauseDisposables: CompositeDisposable = CompositeDisposable()

    private fun createScope(): CoroutineScope {
        return CoroutineScope(createJob() + AppServices.secondaryService)
    }

    // Pause scope
    protected val pauseScope by lazy { createPauseScope() }
    private fun createPauseScope() = createScope()

    // Destroy scope
    protected val destroyScope by lazy { createDestroyScope() }
    private fun createDestroyScope() = createScope()

    protected fun addToDestroyDisposables(disposable: Disposable?) {
        if (disposable != null) {
            destroyDisposables.add(disposable)
        }
    }

    protected fun addToPauseDisposables(disposable: Disposable) {
        pauseDisposables.add(disposable)
    }

    protected fun Disposable.addToPauseDisposables(): Disposable {
        return apply { pauseDisposables.add(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes the held subscriptions but keeps the container usable, unlike dispose.
        destroyDisposables.clear()
        // The destroy scope is then cancelled outright, so coroutines launched into it afterwards
        // are cancelled at once.
        view = null

        // Cancel destroy scope jobs
        destroyScope.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

        // Only the children are cancelled, so the scope's job stays alive and pauseScope can
        // launch again after resume.
        pauseDisposables.clear()

        // Cancel pause scope jobs
        pauseScope.coroutineContext.cancelChildren()
    }
}
