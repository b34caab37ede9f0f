/*
 * Lifecycle of a traced operation: start it with a resource name, then end it with stop or cancel.
 */
package app.trace

interface Trace {
  fun start(resourceName: String)
  fun cancel()
  fun isRunning(): Boolean
  fun stop()
}
