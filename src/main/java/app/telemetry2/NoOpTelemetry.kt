/*
 * Implements TelemetrySink by doing nothing: every override in this class has an empty body and
 * returns Unit, so any call through it has no effect and nothing is recorded. No call has to come
 * first, since initialize keeps no state either.
 */
package app.telemetry2

import analytics3.d_2
import z4.e_2

/**
 * These suppressions are for detekt rules that this class breaks on purpose: empty bodies and a
 * large number of functions.
 */
@Suppress("EmptyFunctionBlock", "TooManyFunctions")
class NoOpTelemetry : TelemetrySink {

    override fun initialize(configuration: H3.b_2) {}

    override fun onViewAction(viewId: String, event: c_2) {}

    override fun logMessage(message: String) {}

    /**
     * The throwable may be null here, but logErrorWithSource requires one; both are dropped.
     */
    override fun logError(message: String, throwable: Throwable?) {}

    override fun logErrorWithSource(
        message: String,
        source: d_2,
        throwable: Throwable
    ) {
    }

    override fun stopResourceLoading(
        key: Any,
        loadingTimeInNs: Long,
        type: e_2.u_2
    ) {
    }

    override fun addLongTask(durationNs: Long, target: String) {}

    override fun d(
        key: Any,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }

    override fun b(
        type: n4.c_2,
        name: String,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }

    override fun g(
        key: Any,
        name: String,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }

    override fun i(
        type: n4.c_2,
        name: String,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }

    /**
     * This overload takes a nullable throwable plus an attribute map, and ignores both.
     */
    override fun m(
        message: String,
        source: d_2,
        throwable: Throwable?,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }

    override fun j(
        type: n4.c_2,
        name: String,
        attributes: Map<String, Any?>
    ) {
        // No-op
    }
}
