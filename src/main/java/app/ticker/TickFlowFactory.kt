/*
 * Builds a cold Flow emitting Unit after initialDelay, then once every period milliseconds until
 * collection is cancelled.
 */
package app.ticker

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TickFlowFactory {
    fun tickerFlow(period: Long, initialDelay: Long): Flow<Unit> = flow {
        delay(initialDelay)
        emit(Unit)
        while (true) {
            delay(period)
            emit(Unit)
        }
    }
}
