/*
 * Serves as a Compose DisposableEffect result that, on disposal, clears the cached navigation
 * event and cancels any pending retry job held in shared state.
 */
package app.orders.agerestricted

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.mvi.NavEventsTransit
import kotlinx.coroutines.Job

class NavigationDisposable(
    private val cachedNavigationState: MutableState<NavEventsTransit?>,
    private val retryNavigationJob: MutableState<Job?>,
) : DisposableEffectResult {
    override fun dispose() {
        cachedNavigationState.value = null
        // The job is cancelled before its reference is cleared; otherwise it would keep running
        // with nothing left to cancel it.
        retryNavigationJob.value?.cancel()
        retryNavigationJob.value = null
    }
}
