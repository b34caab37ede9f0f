/*
 * Keeps named elapsed-time timers in a map, so one event can start timing and a later one can read
 * the result.
 */
package app.analytics

import com.jalravo.driverapp.ElapsedTimer
import logging2.logMessage

class EventTimers {

  private val timers: MutableMap<String, ElapsedTimer> = mutableMapOf()

  fun cancelTimer(key: String) {
    timers.remove(key)
  }

  /**
   * Returns null for an unknown key; the timer is removed either way, so each start gives at most
   * one reading.
   */
  fun stopTimer(key: String): Long? {
    val elapsedTime = timers[key]?.elapsedMillis()

    timers.remove(key)

    return elapsedTime
  }

  /**
   * A second start under a live key is logged and ignored, which keeps the first start time.
   */
  fun startTimer(key: String, timer: ElapsedTimer = ElapsedTimer()) {
    if (timers.containsKey(key)) {
        logMessage { "already a timer for present for: $key" }
        return
    }

    logMessage { "starting timer for: $key" }

    timer.start()
    timers[key] = timer
  }
}
