/*
 * Exercises the telemetry repository over the app's Room database, and the debug screen that lists
 * its records. Five samples are saved under a stored telemetry configuration and the kept ones are
 * read back in batches. One is marked as flushing and two are deleted; the single record left is
 * then found on the debug screen, whose delete button removes it. The database work runs on a
 * separate thread, and the screen checks poll the main looper until the view shows the expected
 * text.
 */
package app.telemetry

import com.jalravo.driverapp.testing.OpenScreens
import org.junit.After
import org.robolectric.RuntimeEnvironment
import app.featureconfig.PreferencesFeatureConfigurations
import com.google.gson.Gson
import com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoDatabase
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Seconds
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import com.jalravo.driverapp.R
import com.jalravo.driverapp.feature.telemetry.debug.TelemetryInfoDebugActivity
import com.jalravo.driverapp.testing.Screen
import kotlin.concurrent.thread

/** Location samples are stored as telemetry records in the app's Room database, capped and drained in batches. */
@RunWith(RobolectricTestRunner::class)
class TelemetryStoreTest {

    /**
     * Both location times derive from time, so a record can be identified by its locationTime;
     * battery is the only other varying value.
     */
    private fun info(time: Long, battery: Int) = TelemetryInfo(
        TelemetryLocationInfo(4.5f, Position(52.5, 13.4), 3f, 40.0, time, time + 1, "STANDBY", "pool.ntp.org", 90f, "gps"),
        TelemetryBatteryStatus(battery)
    )

    /** The app reaches the database on its telemetry scheduler, never on the main thread. */
    private fun onWorker(block: () -> Unit) {
        var failure: Throwable? = null
        // The thread stores any throwable, and join makes that write visible here. Rethrowing on
        // the test thread lets an assertion failure inside the block fail the test.
        thread { try { block() } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun samplesAreStoredCappedDrainedAndShownOnTheDebugScreen() {
        onWorker { storeCapAndDrain() }

        // The telemetry debug screen lists what is stored and deletes it all.
        val screen = Robolectric.buildActivity(TelemetryInfoDebugActivity::class.java).setup().get()
        // Only the 3,000 ms sample survives storeCapAndDrain, and its battery level is 50 + 3 =
        // 53.
        waitFor { Screen.texts(screen).any { it.contains("battery level: 53") } }
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(listOf("Telemetry events", "Pending", "Delete all")))
        screen.findViewById<View>(R.id.delete_all_button).performClick()
        waitFor { Screen.texts(screen).none { it.contains("battery level") } }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 5 s, sleeping 20 ms and running the main looper's queued work each
        // round, so updates posted to the screen get applied. check fails the test on timeout.
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "screen did not update" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun storeCapAndDrain() {
        val context = RuntimeEnvironment.getApplication()
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        configurations.telemetryConfiguration = TelemetryConfiguration(Seconds(30), Seconds(5), "http://127.0.0.1/t", 10, 3, null, null)
        val repository = TelemetryRepository(TelemetryInfoDatabase.getDatabase(context), TelemetryRecordMapper(), configurations)
        assertTrue(repository.isEmpty())

        // Sample n has time n × 1,000 ms and battery 50 + n, so the first saved record reports 51.
        val saved = (1..5).map { repository.saveTelemetry(info(1_000L * it, 50 + it)) }
        assertEquals("Pending", saved[0].status)
        assertEquals(52.5, saved[0].locationLatitude, 0.0)
        assertEquals(51, saved[0].batteryLevel)

        // The cap of three keeps the newest samples; batches come newest first.
        val batch = repository.getBatch(10)
        assertEquals(listOf(5_000L, 4_000L, 3_000L), batch.map { it.locationTime })
        // A batch of two gives the two newest, 5,000 then 4,000.
        assertEquals(listOf(4_000L, 5_000L).reversed(), repository.getBatch(2).map { it.locationTime })

        // The record marked as flushing is still removed by the delete that follows, since only
        // 3,000 ms remains.
        repository.markFlushing(batch.take(1))
        repository.deleteByIds(batch.take(2))
        assertEquals(listOf(3_000L), repository.getBatch(10).map { it.locationTime })
        assertFalse(repository.isEmpty())
    }
}
