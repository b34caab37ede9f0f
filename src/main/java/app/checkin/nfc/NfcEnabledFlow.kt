/*
 * Wraps a Boolean flow so that collectors receive only its true values, through TrueOnlyCollector.
 */
package app.checkin.nfc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NfcEnabledFlow(val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrueOnlyCollector(collector))
    }
}
