/*
 * Fires onTimeout at a wall-clock deadline that is fixed once, at construction, as the current
 * time plus remainingMilliSeconds. Each start() measures the time left from that deadline, so a
 * pause does not stretch the countdown. The wait runs as an RxJava timer on the scheduler from
 * ioScheduler(). The callback is held weakly, so events are dropped once it has been collected.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import app.util.DateTimeHelper
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer.TimerCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import logging2.throwDebugOrLog
import rxutils.SchedulerProvider

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class CountdownTimerImpl(
  private val timeoutMilliSeconds: Long,
  private val remainingMilliSeconds: Long,
  private val callback: WeakReference<TimerCallback>,
  private val dateTimeUtils: DateTimeHelper,
  private val schedulerProvider: SchedulerProvider
) : CountdownTimer {

  interface Factory {
    fun create(
      timeoutMilliSeconds: Long,
      remainingMilliSeconds: Long,
      callback: WeakReference<TimerCallback>
    ): CountdownTimerImpl
  }

  private var subscription: Disposable? = null
  /**
   * This is declared before init so it is already set when start() first runs. Example: a timer
   * created at 1,000 with 30,000 remaining gets 31,000, and start() at 11,000 then waits 20,000.
   */
  private var endMilliseconds: Long = dateTimeUtils.currentMillis() + remainingMilliSeconds

  init {
    start()
  }

  override fun pause() {
    subscription?.dispose()
  }

  override fun clear() {
    subscription?.dispose()
    subscription = null
  }

  override fun start() {
    val remainingMillis = endMilliseconds - dateTimeUtils.currentMillis()
    if (remainingMillis <= 0) {
      callback.get()?.onTimeout()
    } else {
      // Disposes any earlier timer so that two never run at once.
      subscription?.dispose()
      subscription = Completable.timer(remainingMillis, TimeUnit.MILLISECONDS, schedulerProvider.ioScheduler())
        .subscribe({ onCountdownFinished(this) }, { e -> onError(this, e) })
      callback.get()?.onTimerStarted(timeoutMilliSeconds, remainingMillis)
    }
  }

  companion object {
    private fun onCountdownFinished(timer: CountdownTimerImpl) {
      timer.clear()
      timer.callback.get()?.onTimeout()
    }

    private fun onError(timer: CountdownTimerImpl, e: Throwable) {
      timer.throwDebugOrLog(UnsupportedOperationException("Error in count down timeout", e))
    }
  }
}
