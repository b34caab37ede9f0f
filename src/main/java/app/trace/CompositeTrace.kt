/*
 * Passes each Trace call to every wrapped trace in list order, while keeping its own running flag.
 */
package app.trace

internal class CompositeTrace(
  private val traces: List<Trace>
): Trace {

  private var running: Boolean = false

  override fun start(resourceName: String) {
    running = true
    traces.forEach { it.start(resourceName) }
  }

  override fun cancel() {
    traces.forEach { it.cancel() }
    running = false
  }

  /**
   * Reports only this object's flag and never asks the child traces.
   */
  override fun isRunning() = running

  override fun stop() {
    traces.forEach { it.stop() }
    running = false
  }
}
