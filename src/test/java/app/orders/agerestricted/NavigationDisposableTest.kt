/*
 * Checks that disposing a NavigationDisposable clears the cached transit navigation event and the
 * held retry job, and cancels that job.
 */
package app.orders.agerestricted

import androidx.compose.runtime.mutableStateOf
import app.mvi.NavEventsTransit
import app.navigation3.EvtaNiaRoutes2
import kotlinx.coroutines.Job
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationDisposableTest {

    @Test
    fun leavingTheTransitScreenDropsTheFailedEventAndCancelsItsRetry() {
        val cached = mutableStateOf<NavEventsTransit?>(
            NavEventsTransit(EvtaNiaRoutes2.collectCash, true, null, false, arrayOf("42")),
        )
        val retry = Job()
        val retryJob = mutableStateOf<Job?>(retry)

        NavigationDisposable(cached, retryJob).dispose()

        assertNull(cached.value)
        assertNull(retryJob.value)
        // The job is cancelled, not just dropped from the state, so a pending retry cannot run
        // later.
        assertTrue(retry.isCancelled)
    }
}
