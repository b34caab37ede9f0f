/*
 * Broadcasts a bare signal to current collectors; without replay or buffering, an emission nobody
 * collects is lost.
 */
package acceptance

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfirmSignal {
    private val signalChannel = MutableSharedFlow<Unit>()

    val signalFlow: SharedFlow<Unit> = signalChannel.asSharedFlow()

    suspend fun emitSignal() = signalChannel.emit(Unit)
}
