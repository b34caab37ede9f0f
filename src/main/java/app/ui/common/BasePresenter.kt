package app.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.coroutines.AppServices
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jobs.createJob
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Work added to destroyDisposables and destroyScope ends on ON_DESTROY. Work added to
 * pauseDisposables and pauseScope ends on ON_PAUSE.
 */
open class BasePresenter : LifecycleObserver {

    interface PresenterViewDelegate<S : PresenterView> {
        fun create(presenter: BasePresenter, property: KProperty<*>): S
    }

    var view: PresenterView? = null
        set(value) {
            field = value
            // Setting a view registers this presenter as its lifecycle observer. Setting null does
            // not unregister it.
            value?.apply { addLifecycleObserver(this@BasePresenter) }
        }

    private val destroyDisposables: CompositeDisposable = CompositeDisposable()
    private val pauseDisposables: CompositeDisposable = CompositeDisposable()

    private fun createScope(): CoroutineScope {
        return CoroutineScope(createJob() + AppServices.instance.secondaryService.coroutineContext())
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

    protected fun Disposable.addToPauseDisposables(): Disposable {
        return apply { pauseDisposables.add(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear() rather than dispose(), so the composite still accepts disposables afterwards.
        destroyDisposables.clear()
        view = null

        // Cancel destroy scope jobs
        destroyScope.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

        // Cleared, not disposed, so pause disposables can be added again after the next resume.
        pauseDisposables.clear()

        // Cancel pause scope jobs
        kotlinx.coroutines.o_2.i(pauseScope.coroutineContext)
    }
}
