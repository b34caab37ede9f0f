/*
 * Drives the calendar-sync screen through the app's own navigation: Home's drawer, then Settings,
 * then the calendar sync button. phoneCalendars() registers two calendar rows on the shadow
 * content resolver. list() forces a 1080×1920 layout so the rows exist as children, and selected()
 * reads back the titles of the rows whose selected mark is visible. With calendar permissions
 * granted, turning the switch on shows the list with the first calendar chosen. Without the
 * permissions, the switch only requests both of them.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import android.Manifest
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

/**
 * Calendar sync from the app settings: the rider turns sync on, picks the calendar for the sessions, and turns it
 * off again. Nothing in the app writes the booked sessions into the picked calendar (README).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarSyncTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The phone's calendars, as the calendar provider lists them. */
    private fun phoneCalendars() = shadowOf(context.contentResolver).setCursor(
        CalendarContract.Calendars.CONTENT_URI,
        RoboCursor().apply {
            // The columns use the calendar provider's names; the second calendar has no colour
            // value.
            setColumnNames(listOf("_id", "account_name", "calendar_displayName", "calendar_color"))
            // Two calendars on one account: Personal with id 4 and Shifts with id 7.
            setResults(arrayOf(arrayOf<Any?>(4L, "sam@example.org", "Personal", "16711680"), arrayOf<Any?>(7L, "sam@example.org", "Shifts", null)))
        },
    )

    @After
    fun leave() = StandInRider.leave()

    /** Home's drawer, Settings, Calendar sync, through RiderApp's graph. */
    private fun open(): CalendarSyncActivity {
        val intent = StandInRider.fromDrawer(StandInRider.home(context), "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().visible().get()
        // Waits until the calendar sync button is shown before clicking it.
        StandInRider.awaitMain { settings.findViewById<View>(com.jalravo.driverapp.feature.settings.R.id.button_calendar_sync).isShown }
        settings.findViewById<View>(com.jalravo.driverapp.feature.settings.R.id.button_calendar_sync).performClick()
        // Builds the sync screen from the intent that the Settings click started.
        return Robolectric.buildActivity(CalendarSyncActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
    }

    private fun CalendarSyncActivity.list() = findViewById<RecyclerView>(R.id.calendar_list).apply {
        // Exact measure specs and a layout pass make the list lay out its rows as children, which
        // selected() and the click below need.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun CalendarSyncActivity.selected() = list().let { list ->
        (1 until list.childCount).filter { list.getChildAt(it).findViewById<View>(R.id.calendar_selected).visibility == View.VISIBLE }
            .map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.calendar_title).text.toString() }
    }

    @Test
    fun theRiderTurnsSyncOnPicksACalendarAndTurnsItOff() {
        // Read and write access are granted up front, so turning the switch on goes straight to
        // loading the calendars.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        phoneCalendars()
        val activity = open()
        val switch = activity.findViewById<SwitchCompat>(R.id.enable_switch)
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.calendar_list).visibility)

        // The calendars are read on the graph's IO scheduler.
        switch.performClick()
        // The first calendar is chosen by default once sync is on.
        StandInRider.awaitMain { activity.selected() == listOf("Personal") }
        assertTrue(switch.isChecked)
        assertTrue(Screen.texts(activity).containsAll(listOf("Personal", "Shifts", "sam@example.org")))

        // Registers the calendars again before the pick, so any further provider query finds the
        // same two rows.
        phoneCalendars()
        // Child 2 is Shifts; picking it moves the single selection there.
        activity.list().getChildAt(2).performClick()
        StandInRider.awaitMain { activity.selected() == listOf("Shifts") }

        switch.performClick()
        assertFalse(switch.isChecked)
        // Turning sync off hides the list again.
        StandInRider.awaitMain { activity.findViewById<View>(R.id.calendar_list).visibility == View.GONE }
    }

    @Test
    fun withoutCalendarAccessTheSwitchAsksForIt() {
        val activity = open()
        val switch = activity.findViewById<SwitchCompat>(R.id.enable_switch)
        val subtitle = activity.findViewById<View>(R.id.header_subtitle)
        // The explanation ends before the switch, not under it.
        StandInRider.awaitMain { subtitle.width > 0 }
        // The message includes both edges, so a failure shows how far the subtitle overlaps the
        // switch.
        assertTrue("${subtitle.right} > ${switch.left}", subtitle.right <= switch.left)

        switch.performClick()

        val request = shadowOf(activity).lastRequestedPermission
        // Both calendar permissions are requested together, read first and then write.
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), request.requestedPermissions.toList())
    }
}
