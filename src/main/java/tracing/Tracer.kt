package tracing

import app.trace.NamedTrace
import app.trace.Trace

/**
 * Hands out the app's traces by name; each trace logs how long it ran.
 */
class Tracer {

    fun createTrace(name: String): Trace = NamedTrace(name)

    companion object {
        val instance = Tracer()
    }
}
