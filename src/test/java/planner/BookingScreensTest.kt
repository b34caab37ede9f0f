/*
 * Drives the booking overview and editor screens in Robolectric, against slots seeded into
 * StandInServer by slotsTomorrow. The overview is opened from home's drawer, and its list is
 * scrolled row by row until the booked 11:00 slot turns up. Tapping that row yields the editor's
 * intent, which the last test then launches. Slot rows are found by their exact time text, built
 * by hours with DateTimeHelper. A slot's status is read as the text that follows its time on
 * screen.
 */
package planner

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.DateTimeHelper
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.planner.view.BookingEditorActivity
import com.jalravo.driverapp.planner.view.BookingOverviewActivity
import com.jalravo.driverapp.metrics.view.MetricsActivity
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The application with the two app-wide entry points that Hilt's screen bases read (fragment context fix, retained component). */
class PlannerApp : ShieldApplication(), GeneratedComponentManager<Any> {
    /**
     * One dynamic proxy implements all five interfaces, and the handler picks its answer by method
     * name alone. getDisableFragmentGetContextFix gets an empty set. The builder and holder
     * methods and build return the proxy itself, so a chain of builder calls ends in this same
     * object. Every other method gets null, which the proxy can pass back only for methods that
     * return an object.
     */
    private val component: Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
        GeneratedComponent::class.java, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"),
        ActivityRetainedComponentBuilder::class.java, ActivityRetainedComponent::class.java,
    )) { proxy, method, _ ->
        when (method.name) {
            "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
            "retainedComponentBuilder", "savedStateHandleHolder", "build" -> proxy
            else -> null
        }
    }

    /**
     * Every call hands out the same proxy instance.
     */
    override fun generatedComponent(): Any = component
}

/**
 * The stand-in's slots, dated [day], and the next release a week on (the stand-in's own lie far ahead, and the editor has a
 * tab a day until the release): in the rider's zone 11:00 booked, 12:00 free, 13:00 full.
 */
fun slotsTomorrow(day: LocalDate) = StandInServer.patchData("slots", """{"rider_slots": [${listOf(
    Triple(501, true, "AVAILABLE"), Triple(502, false, "AVAILABLE"), Triple(503, false, "FULL"),
).joinToString { (id, assigned, availability) ->
    """{"slot_id": $id, "slot_drn_id": "slot-$id", "zone_code": "RVS", "starts_at": "${day}T${id - 490}:00:00Z", "timezone": "Europe/London",
        "duration": 3600, "assigned": $assigned, "notified": false, "availability": "$availability", "uncapped": false}"""
}}], "slot_release": {"next_zone_publication_estimate": "${day.plusDays(6)}T10:00:00Z", "extra_day_count": 0}}""")

/**
 * The planner screens through RiderApp's graph: home's drawer opens the overview, which lists the booked
 * slot's day and opens the editor for it, where the rider books a free slot and releases the booked one, and a full slot
 * offers to notify.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dates = DateTimeHelper()
    // Tomorrow in UTC. slotsTomorrow writes starts_at with a Z suffix from this same date, and
    // hours rebuilds those instants from it, so both agree on the day.
    private val day = LocalDate.now(ZoneOffset.UTC).plusDays(1)

    @After
    fun leave() = StandInRider.leave()

    // Turns a UTC hour of the day into the row text. It takes that hour as the start, adds one
    // hour for the end, converts both to Europe/London (the slots' timezone) and joins them with
    // an en dash. slotsTomorrow starts slot N at hour N − 490, so hours(11) is slot 501 (booked),
    // 12 is 502 (free) and 13 is 503 (full). In London summer time, 11:00Z starts at 12:00 local.
    private fun hours(hour: Int): String {
        val start = ZonedDateTime.of(day, LocalTime.of(hour, 0), ZoneOffset.UTC).withZoneSameInstant(ZoneId.of("Europe/London"))
        return "${dates.formatHourMinuteZoned(start)} – ${dates.formatHourMinuteZoned(start.plusHours(1))}"
    }

    /** Home's drawer: Planner. */
    private fun overview(): BookingOverviewActivity {
        // Seeded before the activity is built, so what it loads on start comes from these slots.
        slotsTomorrow(day)
        val intent = StandInRider.fromDrawer(StandInRider.home(context), "Planner")
        // setup runs create, start and resume, and visible attaches the window, which the isShown
        // checks need.
        return Robolectric.buildActivity(BookingOverviewActivity::class.java, intent).setup().visible().get()
    }

    /** The overview's row of the booked slot, tapped: gives the editor that it opens. */
    private fun openBookedDay(overview: BookingOverviewActivity): Intent {
        val list = overview.findViewById<RecyclerView>(com.jalravo.driverapp.planner.R.id.recycler_view)
        // Waits until the first rows are bound before scrolling.
        StandInRider.awaitMain { list.isShown && list.childCount > 0 }
        // The booked day lies further down the list, after the days from today on.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            // Each scroll needs its layout pass to finish before the newly bound rows can be
            // searched.
            StandInRider.awaitMain { !list.isLayoutRequested }
            // Returns the matching text view or null, so the search stops at the first position
            // where the 11:00 slot is shown. If no position shows it, error fails the test with
            // every text on screen.
            list.withText(hours(11))
        } ?: error(Screen.texts(overview).toString())
        // Clicks the nearest clickable ancestor of the text.
        row.tap()
        // peek leaves the intent queued so the wait can poll for it. nextStartedActivity then
        // takes it off the queue.
        StandInRider.awaitMain { shadowOf(overview).peekNextStartedActivity() != null }
        return shadowOf(overview).nextStartedActivity
    }

    @Test
    fun theOverviewListsTheBookedSlotsDayAndOpensTheEditorForIt() {
        val overview = overview()
        val editor = openBookedDay(overview)

        // The intent targets the editor and carries the zone code "RVS" that slotsTomorrow seeded.
        assertEquals(BookingEditorActivity::class.java.name, editor.component!!.className)
        assertEquals("RVS", editor.getStringExtra("PARAM_ZONE"))
        // The title bar, with the title and the back arrow, lies on the screen, and its help button shows an image.
        val toolbar = overview.findViewById<Toolbar>(com.jalravo.driverapp.planner.R.id.toolbar)
        // The toolbar's window coordinates. The check below needs its top at or below zero and its
        // bottom inside the decor view, so a toolbar pushed off the screen fails.
        val at = IntArray(2).also { toolbar.getLocationInWindow(it) }
        assertEquals("Planner", toolbar.title)
        assertTrue("toolbar at ${at[1]}", at[1] >= 0 && at[1] + toolbar.height <= overview.window.decorView.height)
        assertNotNull(overview.findViewById<ImageButton>(com.jalravo.driverapp.planner.R.id.booking_overview_help).drawable)
    }

    @Test
    fun withNoSlotsTheOverviewTellsTheReleaseAndLinksTheStatistics() {
        // An empty slot list with only a release estimate, seeded directly rather than through
        // slotsTomorrow.
        StandInServer.patchData("slots", """{"rider_slots": [], "slot_release": {"next_zone_publication_estimate": "${day.plusDays(6)}T10:00:00Z", "extra_day_count": 0}}""")
        val intent = StandInRider.fromDrawer(StandInRider.home(context), "Planner")
        val overview = Robolectric.buildActivity(BookingOverviewActivity::class.java, intent).setup().visible().get()
        val link = overview.findViewById<View>(com.jalravo.driverapp.planner.R.id.view_my_statistics)
        // Waits until the link is shown and laid out, since its width is zero before layout.
        StandInRider.awaitMain { link.isShown && !link.isLayoutRequested }

        // The link shows its words: it is wider than its padding.
        assertTrue(link.width > link.paddingLeft + link.paddingRight)
        // The started intent is read from the shadow with no wait, so the start has to happen
        // within the click.
        link.performClick()
        assertEquals(MetricsActivity::class.java.name, shadowOf(overview).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRiderBooksAFreeSlotReleasesTheBookedOneAndIsOfferedNotifyForAFullOne() {
        // Reuses the overview flow to get the editor's intent, then launches the editor with it.
        val editor = Robolectric.buildActivity(BookingEditorActivity::class.java, openBookedDay(overview())).setup().visible().get()
        // The status is the text that comes right after the slot's time in screen order. If the
        // time is absent, indexOf gives -1 and this reads the first text on screen.
        fun status(hour: Int) = Screen.texts(editor).let { it.getOrNull(it.indexOf(hours(hour)) + 1) }
        // "Full" on the 13:00 slot shows that the editor has loaded the seeded slots.
        StandInRider.awaitMain { status(13) == "Full" }
        // The same toggle and done button act on whichever slot was tapped last.
        val toggle = editor.findViewById<SwitchCompat>(com.jalravo.driverapp.planner.R.id.slot_toggle)
        assertNotNull(editor.findViewById<ImageView>(com.jalravo.driverapp.planner.R.id.zone_icon).drawable)
        val done = editor.findViewById<View>(com.jalravo.driverapp.planner.R.id.done_button)

        // Free slot 502: its toggle starts off, and switching it on and pressing done books it.
        editor.window.decorView.withText(hours(12))!!.tap()
        StandInRider.awaitMain { toggle.isShown }
        assertFalse(toggle.isChecked)
        toggle.performClick()
        done.performClick()
        StandInRider.awaitMain { status(12) == "Booked" }

        // Booked slot 501: its toggle starts on, and switching it off and pressing done turns it
        // back to Available.
        editor.window.decorView.withText(hours(11))!!.tap()
        StandInRider.awaitMain { toggle.isChecked }
        toggle.performClick()
        done.performClick()
        StandInRider.awaitMain { status(11) == "Available" }

        // Full slot 503 can't be toggled, and the notify switch shows instead. The final check
        // then expects the server to list only 502 as booked: 501 has been released and 503 was
        // never booked.
        editor.window.decorView.withText(hours(13))!!.tap()
        StandInRider.awaitMain { !toggle.isEnabled }
        assertTrue(editor.findViewById<View>(com.jalravo.driverapp.planner.R.id.notify_toggle).isShown)
        // The server holds the new bookings.
        assertEquals(listOf(502L), StandInRider.api(ApiInterface::class.java).bookedMicroContracts(StandInRider.ID).blockingGet().rider_slots!!.map { it.slot_id })
    }

    // Walks up from the view through its parents to the first one with a click listener. first
    // throws if none of them has one.
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    // Searches depth-first for a shown TextView whose text equals the given string exactly, and
    // returns null when no descendant matches.
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
