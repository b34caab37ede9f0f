/*
 * Keeps the latest CheckInStatus in a flow, null until the first update. Collectors can only read
 * it, and update is the only writer.
 */
package common

import app.alnovel.CheckInStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateHolder {

    private val mutableState = MutableStateFlow(value = null as CheckInStatus?)

    val state = mutableState.asStateFlow()

    fun update(snapshot: CheckInStatus?) {
        mutableState.value = snapshot
    }
}
