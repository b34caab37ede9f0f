/*
 * Backs a trace with an OpenTracing span: start builds and starts a span named spanName, and stop
 * and cancel both finish it, so the tracer sees no difference between them.
 */
package app.trace

import io.opentracing.Span
import io.opentracing.Tracer
import tracingimpl.TraceSpans

internal class SpanTrace(
  private val spanName: String,
  private val tracer: Tracer
): Trace {

  private var running = false
  /**
   * Stays null until start, so stop or cancel before start only clears the flag.
   */
  private var span: Span? = null

  override fun start(resourceName: String) {
    running = true
    span = tracer.buildSpan(spanName)
        .also { if (it is TraceSpans.SpanBuilder) it.withResourceName(resourceName) }
        .start()
  }

  override fun cancel() {
    running = false
    span?.finish()
  }

  override fun isRunning() = running

  override fun stop() {
    running = false
    span?.finish()
  }
}
