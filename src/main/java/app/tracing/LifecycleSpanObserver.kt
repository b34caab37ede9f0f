/*
 * Lifecycle event observer that can also be handed a tracing span.
 */
package app.tracing

import androidx.lifecycle.LifecycleEventObserver
import io.opentracing.Span

interface LifecycleSpanObserver : LifecycleEventObserver {
  fun onSpan(span: Span)
}
