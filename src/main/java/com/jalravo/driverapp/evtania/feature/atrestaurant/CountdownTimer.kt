package com.jalravo.driverapp.evtania.feature.atrestaurant

/**
 * A countdown timer that counts down the remaining time. When it reaches zero,
 * [TimerCallback.onTimeout] is called.
 */
interface CountdownTimer {

  /**
   * Stops the pending countdown; the deadline itself is kept, so [start] picks it up again.
   */
  fun pause()

  /**
   * Disposes the pending countdown and drops its subscription.
   */
  fun clear()

  /**
   * Starts the countdown for the time left until the deadline, or reports a timeout right away
   * if the deadline has already passed.
   */
  fun start()

  /**
   * The callbacks called during the countdown timers lifecycle.
   */
  interface TimerCallback {
    // remainingMilliSeconds is the time left when this start began, so after a pause it is smaller
    // than timeoutMilliSeconds.
    fun onTimerStarted(timeoutMilliSeconds: Long, remainingMilliSeconds: Long)
    // Also called straight from start when the deadline has already passed.
    fun onTimeout()
  }
}
