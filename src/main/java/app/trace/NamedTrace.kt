/*
 * Times a named operation with an ElapsedTimer and reports its duration through non-fatal logging
 * on stop or cancel. start must run before stop or cancel, because it sets the resource name that
 * every later message reads and starts the timer.
 */
package app.trace

import com.jalravo.driverapp.ElapsedTimer
import logging2.logNonFatalWithAttributes as logNonFatal
import logging2.logWarning

internal class NamedTrace(
  private val name: String
) : Trace {

  private var running = false
  private lateinit var resourceName: String
  private val attributes = mutableMapOf<String, String>()

  private val timer = ElapsedTimer()

  override fun start(resourceName: String) {
    running = true
    this.resourceName = resourceName
    timer.start()
  }

  override fun cancel() {
    running = false
    try {
      val elapsed = timer.elapsedMillis()
      logNonFatal { "Trace $name.$resourceName was cancelled after ${elapsed}ms" }
    } catch (e: IllegalStateException) {
      logWarning(e)
    }
  }

  override fun isRunning() = running

  override fun stop() {
    if (isRunning()) {
      try {
        val elapsed = timer.elapsedMillis()
        logNonFatal { "Trace $name.$resourceName took ${elapsed}ms" }
        logNonFatal { "Trace $name.$resourceName attributes: $attributes" }
      } catch (e: IllegalStateException) {
        logWarning(e)
      } finally {
        // Clears the flag even when reading the timer fails, so a second stop takes the
        // not-running branch.
        running = false
      }
    } else {
      // A stop after cancel or after an earlier stop ends here and only logs.
      logNonFatal { "Trace $name.$resourceName is not running so cannot be stopped" }
    }
  }
}
