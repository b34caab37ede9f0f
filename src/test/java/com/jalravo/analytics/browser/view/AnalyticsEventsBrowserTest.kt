/*
 * Checks AnalyticsEventsViewModel against a real RooAnalyticsProvider that writes into an
 * in-memory Room database. Tracking runs on a single-thread executor, and the test thread moves
 * things along by draining that executor and then the main looper in waitFor. It checks the listed
 * event's name, status, colour and properties, and that the shown list stays fixed while expanded
 * even as the database grows.
 */
package com.jalravo.analytics.browser.view

import analytics2.RooAnalyticsProvider
import android.os.Looper
import androidx.room.Room
import app.analytics2.AnalyticsEventMapper
import android.preference.PreferenceManager
import app.debug.apilog.DebugSettingsStore
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import com.jalravo.common.ui.UIKitTag
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import login.LoginStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.RoomAnalyticsEventsRepository

/** The analytics events browser lists the tracked events from the event store, and holds the list while expanded. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsBrowserTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both of the provider's schedulers run on this one thread, so waiting on an empty task means
     * all earlier tracking work has finished.
     */
    private val tracking = Executors.newSingleThreadExecutor()
    /**
     * The test thread queries the DAO directly, which Room forbids on the main thread unless this
     * is allowed.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AnalyticsEventsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val loginStatus = object : LoginStatus {
        override fun isLoggedIn() = true
    }
    private val provider = RooAnalyticsProvider(RoomAnalyticsEventsRepository(database, AnalyticsEventMapper()), Schedulers.from(tracking),
        Schedulers.from(tracking), loginStatus, DebugSettingsStore(PreferenceManager.getDefaultSharedPreferences(context), context))
    private val viewModel = AnalyticsEventsViewModel(provider, database, Moshi.Builder().build())

    @After
    fun tearDown() {
        tracking.shutdown()
        database.close()
    }

    /**
     * Polls up to 200 times, 10 ms apart, each round draining the tracking thread and then the
     * main looper before reading. It returns the last read even if until never held, so the
     * caller's assertions report the failure.
     */
    private fun <T> waitFor(read: () -> T?, until: (T?) -> Boolean): T? {
        repeat(200) {
            tracking.submit {}.get()
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (until(it)) return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun trackedEventShowsAsPendingWithItsPropertiesUntilTheListIsExpanded() {
        val events = viewModel.getEvents()
        events.observeForever {}

        viewModel.sendDummyEvent()
        val listed = waitFor({ events.value }) { !it.isNullOrEmpty() }!!

        assertEquals(listOf("Dummy Event from Android"), listed.map { it.eventName })
        assertEquals("Pending", listed[0].eventStatus)
        assertEquals(UIKitTag.TagColor.Green, listed[0].eventStatusColor)
        assertTrue(listed[0].eventProperties.text, listed[0].eventProperties.text.contains("device -> android\n"))

        // While expanded, newly stored events leave the shown list as it was.
        viewModel.toggleExpanded()
        viewModel.sendDummyEvent()
        // Waits on the database rather than the LiveData, because the shown list is expected to
        // stay the same.
        waitFor({ database.analyticsEventDao().getEvents("Pending") }) { it?.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.value!!.size)
    }
}
