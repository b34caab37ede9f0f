/*
 * Records the most recent lifecycle event of the whole process in a StateFlow and exposes it as a
 * Boolean flow. The flow is true only after ON_START or ON_RESUME. Each DefaultLifecycleObserver
 * callback writes its matching event, and registration happens in the constructor.
 */
package app.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AppForegroundTracker : DefaultLifecycleObserver {

    /**
     * Starts as null, which foregroundState maps to false until the first event arrives.
     */
    private val eventState: MutableStateFlow<Lifecycle.Event?> = MutableStateFlow(null)
    private val eventFlow: StateFlow<Lifecycle.Event?> = eventState.asStateFlow()

    /**
     * distinctUntilChanged is needed because different events map to the same Boolean: ON_START
     * then ON_RESUME emits true once, and ON_PAUSE then ON_STOP emits false once, so ON_PAUSE
     * already reports not foreground.
     */
    val foregroundState: Flow<Boolean> = eventFlow
            .map { it == Lifecycle.Event.ON_START || it == Lifecycle.Event.ON_RESUME }
            .distinctUntilChanged()

    /**
     * On registration, the lifecycle registry replays events up to the process's current state, so
     * the flow catches up immediately.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_CREATE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_DESTROY
    }

    override fun onPause(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_PAUSE
    }

    override fun onResume(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_RESUME
    }

    override fun onStart(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_START
    }

    override fun onStop(owner: LifecycleOwner) {
        eventState.value = Lifecycle.Event.ON_STOP
    }

}
