package app.mvi

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A view model whose subscriptions are disposed of when it is cleared. */
abstract class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Disposes of the subscriptions made so far; the view model can subscribe again. */
    protected fun clearSubscriptions() = disposables.clear()

    protected fun Disposable.addTo() = addDisposable(this)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
