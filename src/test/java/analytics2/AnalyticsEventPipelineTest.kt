/*
 * Tests RooAnalyticsProvider against a fresh in-memory Room store, with two single-thread
 * executors as its tracking and flushing schedulers. A fake login status and a recording EventSink
 * stand in for the rest of the app. Each test queues events through track(), waits until both
 * executors are idle, then checks what the sink received and what stays stored. Failed sends,
 * logged-out flushes and a full cache are each driven by flipping a field that the fakes read.
 */
package analytics2

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.analytics2.AnalyticsEventMapper
import app.rider.DebugSettings
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import login.LoginStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.RoomAnalyticsEventsRepository

/** Events go to the Room store, and the flush sends them in a batch through the sink. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventPipelineTest {

    /**
     * Being single-threaded, each executor runs its tasks in submission order. An empty task
     * submitted after others therefore finishes only once they have run.
     */
    private val tracking = Executors.newSingleThreadExecutor()
    private val flushing = Executors.newSingleThreadExecutor()
    private lateinit var database: AnalyticsEventsDatabase
    private lateinit var repository: RoomAnalyticsEventsRepository
    private var loggedIn = true
    private var sendFails = false
    /**
     * One entry per call to the sink, holding the batch it was given.
     */
    private val sent = mutableListOf<List<AnalyticsEvent>>()

    private val debugSettings = object : DebugSettings {
        override val isStaging = false
        override val isDebugBuild = false
        override var isTestMode = false
        override var isDebugMenuVisible = false
        override val isCrashReportingEnabled = false
        override val isAnalyticsEnabled = true
        override fun setEndpoint(endpointUrl: String) {}
        override fun setLoggingEnabled(value: Boolean) {}
        override val apiKey = ""
        override val buildVariant = "release"
    }

    private lateinit var provider: RooAnalyticsProvider

    @Before
    fun setUp() {
        // Built anew before each test, so no test sees another's events.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AnalyticsEventsDatabase::class.java).build()
        repository = RoomAnalyticsEventsRepository(database, AnalyticsEventMapper())
        val loginStatus = object : LoginStatus {
            override fun isLoggedIn() = loggedIn
        }
        provider = RooAnalyticsProvider(repository, Schedulers.from(tracking), Schedulers.from(flushing), loginStatus, debugSettings)
        provider.setSendEventInteractor(object : EventSink {
            // The batch is recorded before the outcome is chosen, so a failed send still counts in
            // sent.
            override fun send(events: List<AnalyticsEvent>): Completable {
                sent += events
                return if (sendFails) Completable.error(IllegalStateException("offline")) else Completable.complete()
            }
        })
    }

    @After
    fun tearDown() {
        tracking.shutdown()
        flushing.shutdown()
        database.close()
    }

    /**
     * The index restarts at 0 on every call, so names repeat across calls. The tracking queue is
     * drained before the flushing one.
     */
    private fun track(count: Int) {
        repeat(count) { provider.trackEvent(AnalyticsEvent(name = "event_$it", properties = mapOf("zone" to "ldn"))) }
        tracking.submit {}.get()
        flushing.submit {}.get()
    }

    /**
     * The read runs on the flushing executor, behind any flush already queued there.
     */
    private fun stored() = flushing.submit<List<AnalyticsEvent>> { repository.getAllEvents() }.get()

    @Test
    fun tenthEventFlushesTheBatchAndEmptiesTheStore() {
        track(9)
        assertTrue(sent.isEmpty())
        assertEquals(9, stored().size)

        track(1)

        assertEquals(1, sent.size)
        // Nine events named event_0 to event_8, then one more from track(1), which is named
        // event_0 again.
        assertEquals((0..8).map { "event_$it" } + "event_0", sent[0].map { it.name })
        assertEquals(mapOf("zone" to "ldn"), sent[0][0].properties)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun failedSendKeepsTheEventsForTheNextFlush() {
        sendFails = true
        track(10)

        assertEquals(1, sent.size)
        // The limit of 20 is above 10, so all ten events must still be stored after the failed
        // send.
        assertEquals(10, flushing.submit<Int> { repository.loadEvents(20).size }.get())

        sendFails = false
        provider.flush()
        flushing.submit {}.get()
        assertEquals(2, sent.size)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun loggedOutFlushDropsTheBatchWithoutSending() {
        loggedIn = false
        track(10)

        assertTrue(sent.isEmpty())
        assertTrue(stored().isEmpty())
    }

    @Test
    fun fullCacheRefusesNewEvents() {
        // With the flush threshold at 100, no flush happens, so the cache limit of 3 alone decides
        // what is kept. The names are sorted before comparing, so the order the store returns does
        // not matter.
        provider.updateFlushConfiguration(FlushConfiguration(numberOfEventsBeforeFlushing = 100, maximumNumberOfCachedEvents = 3, flushingIntervalInMillis = 3_600_000L))
        track(5)

        assertEquals(listOf("event_0", "event_1", "event_2"), stored().map { it.name }.sorted())
        provider.clear()
    }
}
