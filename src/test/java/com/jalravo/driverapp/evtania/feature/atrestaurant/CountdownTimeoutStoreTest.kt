/*
 * Drives CountdownTimeoutStore with real CountdownTimerImpl timers built on the system clock
 * through the factory passed in. Main-thread work runs at once on the trampoline scheduler, so
 * each callback fires inside startTimeout. Start times are kept per id: starting the same id again
 * resumes from the first start, a timeout that has already passed reports only onTimeout, and
 * clearAll forgets every start time.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import app.util.DateTimeHelper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxutils.SchedulerProvider
import java.lang.ref.WeakReference

/**
 * The countdown of an extra order offered at the restaurant: it runs from the first time the offer
 * was shown, so showing the offer again does not give the rider more time.
 */
@RunWith(RobolectricTestRunner::class)
class CountdownTimeoutStoreTest {
    private val clock = DateTimeHelper()
    private val schedulers = object : SchedulerProvider {
        override fun ioScheduler(): Scheduler = Schedulers.io()
        override fun computationScheduler(): Scheduler = Schedulers.computation()
        override fun mainScheduler(): Scheduler = Schedulers.trampoline()
    }
    // Built as the app's component builds the timers.
    private val store = CountdownTimeoutStore(RuntimeEnvironment.getApplication(), clock, object : CountdownTimerImpl.Factory {
        override fun create(timeoutMilliSeconds: Long, remainingMilliSeconds: Long, callback: WeakReference<CountdownTimer.TimerCallback>) =
            CountdownTimerImpl(timeoutMilliSeconds, remainingMilliSeconds, callback, clock, schedulers)
    })

    /**
     * Records which callbacks fired and the remaining time reported at start.
     */
    private class Events : CountdownTimer.TimerCallback {
        val log = mutableListOf<String>()
        var remaining = 0L
        override fun onTimerStarted(timeoutMilliSeconds: Long, remainingMilliSeconds: Long) {
            log += "started"
            remaining = remainingMilliSeconds
        }
        override fun onTimeout() {
            log += "timeout"
        }
    }

    @Test
    fun showingTheOfferAgainResumesItsCountdownAndClearingStartsAFreshOne() {
        val first = Events()
        // clear() stops the returned timer, but the store still remembers when delivery-1 first
        // started.
        store.startTimeout("delivery-1", 60_000, first).clear()
        assertEquals(60_000L, first.remaining)

        Thread.sleep(30)
        val again = Events()
        store.startTimeout("delivery-1", 60_000, again).clear()
        // After about 30 ms, the second start reports less than the full 60 000 ms: between 1 and
        // 59 970.
        assertTrue(again.remaining in 1..59_970)

        Thread.sleep(30)
        val expired = Events()
        // About 60 ms have passed since the first start, so a 20 ms timeout is already over. Only
        // timeout fires, and started never does.
        store.startTimeout("delivery-1", 20, expired)
        assertEquals(listOf("timeout"), expired.log)

        // After clearAll the same id starts fresh, so a 20 ms timeout reports started rather than
        // timeout.
        store.clearAll()
        val fresh = Events()
        store.startTimeout("delivery-1", 20, fresh).clear()
        assertEquals(listOf("started"), fresh.log)
    }
}
