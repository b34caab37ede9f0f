/*
 * Checks how SelneDexRepository records the can't-reach-customer steps per delivery in a proto
 * DataStore backed by a temporary file, reading them back through observeSelneDex. Each test
 * resets the repository for a delivery id before marking steps, then reads the stored steps with
 * that id.
 */
package app.selnedex

import androidx.datastore.core.DataStoreFactory
import app.util.DateTimeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * The can't-reach-customer steps kept for the current delivery (crc_steps): when the first step
 * counts as done, and when the progress is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class CantReachStepsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Scope for the DataStore's coroutines; it is cancelled after each test so they stop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Fixed clock, so the first step's timestamp is always this instant, which the assertions
     * expect as "2024-05-01T12:30".
     */
    private val clock = object : DateTimeHelper() {
        override fun nowLocal(): LocalDateTime = LocalDateTime.of(2024, 5, 1, 12, 30)
    }
    /**
     * Lazy so the TemporaryFolder rule has set up its folder before newFile runs; the new file is
     * deleted at once, so the store finds no file and starts from the serializer's default.
     */
    private val repository by lazy {
        SelneDexRepository(
            DataStoreFactory.create(SelneDexSerializer, scope = scope) { folder.newFile("crc_steps.pb").also { it.delete() } },
            clock
        )
    }

    @After
    fun stop() = scope.cancel()

    /**
     * Blocks until the first emitted steps for the delivery.
     */
    private fun steps(delivery: String) = runBlocking { repository.observeSelneDex(delivery).first() }

    @Test
    fun theFirstStepIsDoneOnceTheCallIsOverAndAMessageWasSentOrChatIsUnavailable() = runBlocking {
        repository.resetForDelivery("d1")
        repository.markCallStarted()
        repository.markCallCompleted()
        // A completed call alone leaves the first step open.
        assertTrue(steps("d1").call_completed)
        assertNull(steps("d1").first_step_completed_timestamp)

        // A message sent after the completed call closes the first step with the clock's time.
        repository.markFirstMessageSent()
        assertEquals("2024-05-01T12:30", steps("d1").first_step_completed_timestamp)

        repository.resetForDelivery("d2")
        repository.markCallCompleted()
        // For a new delivery, chat being unavailable stands in for the message.
        repository.updateChatAvailable(false)
        assertEquals("2024-05-01T12:30", steps("d2").first_step_completed_timestamp)
    }

    @Test
    fun progressSurvivesTheSameDeliveryAndTheFirstAlertTimeIsKept() = runBlocking {
        repository.resetForDelivery("d1")
        repository.markCallStarted()
        repository.updateAlertRequestTime("10:00")
        repository.updateAlertRequestTime("10:05")
        // Resetting for the same delivery keeps its progress, and the second alert time did not
        // replace the first.
        repository.resetForDelivery("d1")
        assertTrue(steps("d1").call_attempted)
        assertEquals("10:00", steps("d1").alert_request_timestamp)

        // A new delivery starts over: no call attempt, chat available and no alert time.
        repository.resetForDelivery("d2")
        assertFalse(steps("d2").call_attempted)
        assertTrue(steps("d2").is_chat_available)
        assertNull(steps("d2").alert_request_timestamp)
    }
}
