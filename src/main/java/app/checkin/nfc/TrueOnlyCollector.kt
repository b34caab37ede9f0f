/*
 * Forwards each true value to the downstream collector and drops every false one.
 */
package app.checkin.nfc

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }

}
