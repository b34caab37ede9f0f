/*
 * Runs the planner's booking editor and interactor against StandInServer, which each test starts
 * after setting tomorrow's slots and stops afterwards. BookingRepository, its mapper and
 * BookingInteractor are real and built lazily, so on first use inside a test, after start() has
 * run; they reach the server through StandInRider's API clients. Their results arrive on
 * MainThread schedulers, so the test waits with MainThread.await. One test follows a refused
 * booking from updateSlot to the editor's view events; the other replaces the repository to see
 * which slots the interactor drops.
 */
package app.planner

import app.planner.state.BookingEditorViewModel
import app.planner.state.DayPickerState
import app.planner.state.SlotAction
import app.rider.DebugSettings
import app.rider.LogoutController
import app.rider.TimedCache
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import booking.BookingRepository
import booking.WorkdaysMapper
import booking.WorkdaysRepository
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotTrackingData
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.Workday
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.view.WorkdayMapper
import app.featureconfig.PreferencesFeatureConfigurations
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import planner.metrics.MetricsMapper
import standin.StandInServer

/** The planner's rules in its view models and interactor, against the stand-in rider API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class PlannerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    private val dates = DateTimeHelper()
    private val flags by lazy { FeatureFlagStore(context) }
    private val errors by lazy { SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)) }

    private val repository by lazy {
        val mapper = WorkdaysMapper(dates, MetricsMapper(dates), riderInfo, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()))
        BookingRepository(
            StandInRider.api(ApiInterface::class.java), StandInRider.api(RiderApi::class.java), mapper, TimedCache(dates),
            StandInRider.double(DebugSettings::class.java), riderInfo, flags,
        )
    }
    private val interactor by lazy { BookingInteractor(repository, MainThread.schedulers) }
    /**
     * A double of the analytics provider, handed to the editor only.
     */
    private val analytics = StandInRider.double(AnalyticsPlannerProvider::class.java)

    @Before
    fun start() {
        // Tomorrow's date is taken in UTC, whatever the device zone, and set before the server
        // starts.
        planner.slotsTomorrow(LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1))
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun theServerRefusesAFullSlotAndTheEditorSaysWhyAndKeepsItFree() {
        val editor = BookingEditorViewModel(
            flags, WorkdayMapper(dates), interactor, errors,
            UpdateSlotErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)), analytics, dates,
        )
        // Opens the editor on slot 503 in zone RVS; loading is asynchronous, so the next line
        // waits for the day picker state.
        editor.openForSlot("RVS", 503, "slot-503")
        MainThread.await { editor.uiModel.value is DayPickerState.DayPicker }
        val picker = editor.uiModel.value as DayPickerState.DayPicker
        // The picked day holds slots 501 to 503 in that order, so index 2 of this list is slot
        // 503.
        assertEquals(listOf(501L, 502L, 503L), editor.workdays.value!!.days[picker.dayIndex].slots.map { it.id })

        val events = mutableListOf<SlotAction>()
        // Each Event is read through getContentIfNotHandled, so an action is recorded only the
        // first time it is delivered.
        editor.viewEvents.observeForever { event -> event.getContentIfNotHandled()?.let { events += it } }
        editor.updateSlot(2, SlotUpdate(assigned = true))
        // Waits for a SlotSelected; by then the refusal must also have arrived, as the next lines
        // expect exactly one.
        MainThread.await { events.any { it is SlotAction.SlotSelected } }

        val refusal = events.filterIsInstance<SlotAction.ErrorReceived>().single()
        assertEquals("This slot is full", refusal.errorDataMessage.message)
        // The last selected slot has no contract, so the refused booking left the slot free.
        assertNull(events.filterIsInstance<SlotAction.SlotSelected>().last().slot.contract)
    }

    /** The editor drops slots that have ended and always lists today; the overview keeps the days as sent. */
    @Test
    fun pastSlotsAreDroppedOnlyForTheEditor() {
        val now = ZonedDateTime.now()
        val ended = slot(1, now.minusHours(3), now.minusHours(2))
        val running = slot(2, now.minusMinutes(30), now.plusMinutes(30))
        val asked = mutableListOf<Boolean>()
        // One released day for today holding a slot that ended two hours ago and one still
        // running.
        val days = Workdays(listOf(Workday(now.toLocalDate(), true, listOf(), listOf(ended, running), listOf())), null)
        // Records each ensureToday flag and returns the same days whatever it is asked.
        val repository = object : WorkdaysRepository {
            override fun getWorkdays(noCache: Boolean, zone: String, ensureToday: Boolean): Single<Workdays> {
                asked += ensureToday
                return Single.just(days)
            }

            override fun updateSlot(slot: Slot, assigned: Boolean?, notified: Boolean?): Single<Slot> = Single.just(slot)
        }
        // Uses StandInRider's schedulers instead of MainThread's, and each blockingGet below waits
        // for its result.
        val interactor = BookingInteractor(repository, StandInRider.schedulers)

        // With the flag true, ended slot 1 is dropped and running slot 2 is kept.
        assertEquals(listOf(2L), interactor.getWorkdays("RVS", true).blockingGet().days.single().slots.map { it.id })
        // With the flag false, both slots come back as sent.
        assertEquals(listOf(1L, 2L), interactor.getWorkdays("RVS", false).blockingGet().days.single().slots.map { it.id })
        // The flag reaches the repository as given, in call order.
        assertEquals(listOf(true, false), asked)
    }

    /**
     * A capped, available slot in RVS with no contract and the given start and end.
     */
    private fun slot(id: Long, start: ZonedDateTime, end: ZonedDateTime) = Slot(
        id, null, start, 3600, end, true, false, "RVS", true, null, listOf(),
        SlotTrackingData.Builder("", "", "", "", false, false, ""),
    )
}
