/*
 * Holds the app's connection status in a BehaviorSubject that starts as Connected, so each new
 * observer gets the latest state at once, delivered on the main scheduler. Every state setter is
 * synchronized and disposes the pending timer before emitting. onReconnected emits Reconnected,
 * then starts a two-second timer that switches back to Connected unless another state change has
 * disposed or replaced it first.
 */
package app.rider

import com.jalravo.driverapp.model.StringSpecification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import rxutils.SchedulerProvider
import lifecycle.Clearable

class ConnectionStateManager(
  private val schedulerProvider: SchedulerProvider
) : Clearable {

  private val stateSubject: BehaviorSubject<ConnectionState> = BehaviorSubject.create()

  /**
   * The pending timer from Reconnected to Connected; only onReconnected assigns it.
   */
  private var disposable: Disposable? = null

  init {
    stateSubject.onNext(ConnectionState.Connected)
  }

  @Synchronized
  fun startReconnecting() {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.Reconnecting)
  }

  fun observeStates(): Observable<ConnectionState> {
    // Observers receive states on the main thread.
    return stateSubject.observeOn(schedulerProvider.mainScheduler())
  }

  fun observeStatesFlow(): Flow<ConnectionState> {
    return observeStates().asFlow()
  }

  @Synchronized
  fun setConnected() {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.Connected)
  }

  /**
   * Clearing resets the state to Connected and cancels any pending timer.
   */
  override fun clear() {
    setConnected()
  }

  @Synchronized
  fun showAlert(title: StringSpecification, message: StringSpecification) {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.Alert(title, message))
  }

  @Synchronized
  fun showLocationMocked() {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.LocationMocked)
  }

  @Synchronized
  fun showNotConnected(reason: OfflineReason) {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.NotConnected(reason))
  }

  @Synchronized
  fun showOfflineOverrideError(title: String?, message: String?) {
    disposable?.dispose()
    stateSubject.onNext(ConnectionState.OfflineOverrideError(title, message))
  }

  @Synchronized
  fun onReconnected() {
    stateSubject.onNext(ConnectionState.Reconnected)
    disposable?.dispose()
    lateinit var timer: Disposable
    timer =
      Observable.timer(CONNECTED_DELAY_SECONDS, TimeUnit.SECONDS)
        .map {
          // This check takes the same lock as the setters, so if another call has since disposed
          // or replaced this timer, the stale tick does nothing.
          synchronized(this) {
            if (disposable === timer && !timer.isDisposed) setConnected()
          }
        }
        .subscribe()
    disposable = timer
  }

  companion object {
    private const val CONNECTED_DELAY_SECONDS = 2L
  }
}
