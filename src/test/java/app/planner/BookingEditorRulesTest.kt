/*
 * Checks two parts of the planner's booking editor on the Robolectric application:
 * WorkdayViewModel choosing a DayState for one workday, and BookingSheetController binding a slot
 * into an inflated BookingEditorBinding and reporting changes to its listener. Day states are read
 * after a zone code and a workday are set on a view model whose dev flags answer only isFlag116.
 * Days and slots are built by helpers around one shared now. The sheet is driven by clicking its
 * real views and checking their visibility, enabled and checked state, with every listener call
 * collected as text.
 */
package app.planner

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.planner.binding.BookingEditorBinding
import app.planner.state.DayState
import app.planner.state.WorkdayViewModel
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotTrackingData
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.Workday
import com.jalravo.driverapp.planner.view.BookingSheetController
import guard.ShieldApplication
import home.StandInRider
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The booking editor's rules: which state a day's page takes, and what the slot sheet sends or drops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class BookingEditorRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dates = DateTimeHelper()
    /**
     * One instant shared by every slot and every expected string, so the formatted times on both
     * sides match.
     */
    private val now = ZonedDateTime.now()

    @Test
    fun eachDayPageTakesTheStateOfItsSlots() {
        fun stateOf(workday: Workday, openingHours: Boolean): DayState {
            // Flag double: a call named isFlag116 returns openingHours and every other call
            // returns null.
            val flags = StandInRider.double(DevFlagStore::class.java) { name, _ -> if (name == "isFlag116") openingHours else null }
            return WorkdayViewModel(flags, dates).run {
                setZoneCode("RVS")
                setWorkday(workday)
                // The state must already be set once setWorkday returns, since it is read at once
                // and asserted non-null.
                getDayState().value!!
            }
        }
        val running = slot(1, capped = false, start = now.minusMinutes(30))
        val later = slot(2, capped = false, start = now.plusHours(2))
        val surge = Surge(now, now.plusHours(1), "Busy", "+1.50", "", "")

        // An unreleased day gives the unreleased state with zone and ordinal date, even with the
        // flag on.
        assertEquals(DayState.UnreleasedOrEmptyDay("RVS", dates.formatOrdinalDate(now.toLocalDate())), stateOf(day(listOf(later), released = false), true))
        // One capped slot lists the slots, whatever the flag and the surges.
        val capped = listOf(later, slot(3, capped = true, start = now.plusHours(3)))
        assertEquals(DayState.Slots(capped), stateOf(day(capped, listOf(surge)), true))
        // With no capped slot and the flag off, the hourly-rider empty screen shows, carrying only
        // the zone.
        assertEquals(DayState.FreeLoginEmptyScreenForHourlyRider("RVS"), stateOf(day(listOf(later)), false))
        // A first slot already running has no opening hour to show.
        val endHour = dates.formatHourMinuteZoned(later.end)
        // This state and the surge state below both end at the end of later, the last slot in each
        // list.
        assertEquals(DayState.FreeLoginEmptyScreenForFPDRider(null, endHour), stateOf(day(listOf(running, later)), true))
        // With a surge and no capped slot, the surge list comes with the start of later, the only
        // slot.
        assertEquals(
            DayState.Surges(listOf(surge), dates.formatHourMinuteZoned(later.start), endHour),
            stateOf(day(listOf(later), listOf(surge)), true),
        )
    }

    @Test
    fun theSlotSheetSendsChangesOnlyOnDoneAndDropsThemOnClose() {
        // Listener calls as text, so one assertion at the end checks both their number and their
        // order.
        val sent = mutableListOf<String>()
        val binding = BookingEditorBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, com.jalravo.driverapp.planner.R.style.Theme_RiderApp_Earnings)))
        val sheet = BookingSheetController(binding, context, dates, object : BookingSheetController.BookingListener {
            override fun onSlotUpdated(slotIndex: Int, changes: SlotUpdate) { sent += "updated $slotIndex $changes" }
            override fun onSlotCleared(slotIndex: Int, changes: SlotUpdate) { sent += "cleared $slotIndex $changes" }
        })
        val options = binding.slotOptionsLayout

        // A full slot can't be booked; the rider may ask to be notified, and closing the sheet drops that.
        sheet.bind(4, slot(7, available = false))
        assertTrue(sheet.isSheetVisible)
        assertFalse(options.slotToggle.isEnabled)
        assertEquals(View.VISIBLE, options.notifyGroup.visibility)
        // Asking to be notified is a pending change, so Done appears.
        options.notifyToggle.performClick()
        assertEquals(View.VISIBLE, options.doneButton.visibility)
        // Collapsing without Done reports the pending notify change through onSlotCleared for
        // index 4, the first entry expected at the end.
        sheet.collapse()
        assertFalse(sheet.isSheetVisible)

        // A booked slot is released on Done; flipping back first leaves nothing to send.
        sheet.bind(2, slot(8, contract = Contract("RVS", now, 8, null, now.plusHours(1), 3600, listOf())))
        // The contract's zone matches the slot's zone RVS, so the slot shows as booked and the
        // notify option is hidden.
        assertTrue(options.slotToggle.isChecked)
        assertEquals(View.GONE, options.notifyGroup.visibility)
        options.slotToggle.performClick()
        // Two clicks return the toggle to booked, so there is no change and Done stays hidden.
        options.slotToggle.performClick()
        assertEquals(View.GONE, options.doneButton.visibility)
        options.slotToggle.performClick()
        // Done sends assigned false for index 2 with notify left null; collapsing afterwards sends
        // nothing more.
        options.doneButton.performClick()
        sheet.collapse()

        // A session booked in another zone at that time is named, and the slot can't be booked.
        sheet.bind(0, slot(9, contract = Contract("OLD", now, 90, null, now.plusHours(1), 3600, listOf())))
        assertEquals(View.VISIBLE, options.alreadyBooked.visibility)
        assertTrue(options.alreadyBooked.text.endsWith(" in OLD"))
        assertFalse(options.slotToggle.isEnabled)

        // Binding the third slot sends nothing, so only the cleared and updated calls appear, in
        // that order.
        assertEquals(
            listOf("cleared 4 SlotUpdate(assigned=null, notify=true)", "updated 2 SlotUpdate(assigned=false, notify=null)"),
            sent,
        )
    }

    /**
     * A workday for today, released by default, with the given slots and surges.
     */
    private fun day(slots: List<Slot>, surges: List<Surge> = listOf(), released: Boolean = true) =
        Workday(now.toLocalDate(), released, listOf(), slots, surges)

    /**
     * A slot in zone RVS starting an hour from now by default, capped, available and without a
     * contract unless given.
     */
    private fun slot(
        id: Long, capped: Boolean = true, start: ZonedDateTime = now.plusHours(1), available: Boolean = true, contract: Contract? = null,
    ) = Slot(
        id, null, start, 3600, start.plusHours(1), capped, false, "RVS", available, contract, listOf(),
        SlotTrackingData.Builder("", "", "", "", false, false, ""),
    )
}
