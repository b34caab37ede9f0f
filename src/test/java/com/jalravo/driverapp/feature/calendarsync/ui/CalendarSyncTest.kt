package com.jalravo.driverapp.feature.calendarsync.ui

import android.Manifest
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.planner.AnalyticsPlannerProvider
import app.rider.LogoutController
import app.util.AppConfig
import app.util.DateTimeHelper
import app.util.DeviceInfo2
import app.util.PermissionChecker
import calendarsync.CalendarStatusProvider
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.planner.view.ViewPlaceholder
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.internal.managers.ActivityComponentManager
import guard.ShieldApplication
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor

/** Calendar sync (job F3): the rider turns sync on, picks the calendar for the sessions, and turns it off again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class CalendarSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val analytics = mutableListOf<String>()

    /** The phone's calendars, as the calendar provider lists them. */
    private fun phoneCalendars() = shadowOf(context.contentResolver).setCursor(
        CalendarContract.Calendars.CONTENT_URI,
        RoboCursor().apply {
            setColumnNames(listOf("_id", "account_name", "calendar_displayName", "calendar_color"))
            setResults(arrayOf(arrayOf<Any?>(4L, "sam@example.org", "Personal", "16711680"), arrayOf<Any?>(7L, "sam@example.org", "Shifts", null)))
        },
    )

    private fun open(): CalendarSyncActivity {
        val flags = FeatureFlagStore(context)
        val repository = CalendarSyncRepository(
            context, PermissionChecker(context),
            AndroidCalendarLoader(context, StandInRider.riderInfo(context), flags, StandInRider.double(AppConfig::class.java), StandInRider.double(DeviceInfo2::class.java)),
            CalendarEntryMapper(), RiderDatabase.create(context), ViewPlaceholder(), DateTimeHelper(),
            StandInRider.double(AnalyticsPlannerProvider::class.java) { name, _ -> analytics += name; null },
        )
        val controller = Robolectric.buildActivity(CalendarSyncActivity::class.java)
        val activity = controller.get()
        // Stands in for the activity component of the Hilt graph.
        val component = object : CalendarSyncInjector {
            override fun inject(activity: CalendarSyncActivity) {
                activity._featureFlag = flags
                activity.presenter = CalendarSyncPresenter(
                    CalendarStatusProvider(repository, StandInRider.schedulers),
                    SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)),
                )
            }
        }
        CalendarSyncBaseActivity::class.java.getDeclaredField("activityComponentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        return controller.setup().get()
    }

    private fun CalendarSyncActivity.list() = findViewById<RecyclerView>(R.id.calendar_list).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun CalendarSyncActivity.selected() = list().let { list ->
        (1 until list.childCount).filter { list.getChildAt(it).findViewById<View>(R.id.calendar_selected).visibility == View.VISIBLE }
            .map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.calendar_title).text.toString() }
    }

    @Test
    fun theRiderTurnsSyncOnPicksACalendarAndTurnsItOff() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        phoneCalendars()
        val activity = open()
        val switch = activity.findViewById<SwitchCompat>(R.id.enable_switch)
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.calendar_list).visibility)

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch.isChecked)
        assertEquals(listOf("Personal"), activity.selected())
        assertTrue(Screen.texts(activity).containsAll(listOf("Personal", "Shifts", "sam@example.org")))

        phoneCalendars()
        activity.list().getChildAt(2).performClick()
        assertEquals(listOf("Shifts"), activity.selected())

        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.calendar_list).visibility)
        assertEquals(listOf("riderCalendarTurnedOn", "riderCalendarSwitchedProvider", "riderCalendarTurnedOff"), analytics)
    }

    @Test
    fun withoutCalendarAccessTheSwitchAsksForIt() {
        val activity = open()

        activity.findViewById<SwitchCompat>(R.id.enable_switch).performClick()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), request.requestedPermissions.toList())
        assertTrue(analytics.isEmpty())
    }
}
