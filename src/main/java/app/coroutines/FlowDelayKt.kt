/*
 * Provides a job check that treats null as inactive, and a flow operator that paces emissions.
 */
package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach

fun Job?.isJobInactive(): Boolean {
    return this == null || !isActive
}

fun <T> Flow<T>.delayEmissions(millis: Long): Flow<T> {
    // Conflate lets the upstream keep running, so during each delay only the newest value is kept
    // and older ones are dropped.
    return this.conflate().onEach { delay(millis) }
}
