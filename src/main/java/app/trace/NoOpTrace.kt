/*
 * Stateless Trace that ignores every call and always reports not running.
 */
package app.trace

object NoOpTrace: Trace {

  private val running = false

  override fun start(resourceName: String) {}
  override fun cancel() {}
  override fun isRunning() = running
  override fun stop() {}
}
