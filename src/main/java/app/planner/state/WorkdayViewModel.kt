/*
 * Turns a Workday into one DayState per setWorkday call and publishes it through LiveData that
 * observers read via getDayState. Unreleased or slotless days become UnreleasedOrEmptyDay, and
 * days with any capped slot become Slots. Otherwise a dev flag chooses between opening hours
 * (Surges or FreeLoginEmptyScreenForFPDRider) and FreeLoginEmptyScreenForHourlyRider. The zone
 * code is shared state that the empty-day and hourly branches read, so setZoneCode must be called
 * before setWorkday.
 */
package app.planner.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.planner.model.Workday

/**
 * Maps a workday to the [DayState] shown for it.
 */
class WorkdayViewModel(
    private val featureFlag: DevFlagStore,
    private val dateTimeUtils: DateTimeHelper
) : BaseViewModel() {

    /**
     * Reaching the empty-day or hourly branch before setZoneCode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentZoneCode: String
    private val stateLiveData = MutableLiveData<DayState>()

    fun getDayState(): LiveData<DayState> = stateLiveData

    fun setZoneCode(zone: String) {
        currentZoneCode = zone
    }

    fun setWorkday(workday: Workday) {
        // A day with slots that is not released still counts as empty, as does a released day with
        // no slots.
        when (workday.released && workday.slots.isNotEmpty()) {
            false -> publishEmptyDay(workday)
            true -> publishCappedOrSlots(workday)
        }
    }

    private fun publishEmptyDay(workday: Workday) {
        val day = dateTimeUtils.formatOrdinalDate(workday.day)
        stateLiveData.value = DayState.UnreleasedOrEmptyDay(currentZoneCode, day)
    }

    private fun publishCappedOrSlots(workday: Workday) {
        // One capped slot is enough for the whole slot list to be shown instead of opening hours.
        if (workday.slots.any { it.capped }) {
            publishSlots(workday)
            return
        }

        publishWorkday(workday)
    }

    private fun publishWorkday(workday: Workday) {
        if (featureFlag.isFlag116()) {
            publishOpeningHours(workday)
            return
        }

        publishHourlyZone()
    }

    private fun publishSlots(workday: Workday) {
        stateLiveData.value = DayState.Slots(workday.slots)
    }

    private fun publishHourlyZone() {
        stateLiveData.value = DayState.FreeLoginEmptyScreenForHourlyRider(currentZoneCode)
    }

    private fun publishOpeningHours(workday: Workday) {
        val slots = workday.slots
        val firstSlot = slots.firstOrNull()
        // startHour is null if there is no slot or the first slot is in progress
        val startHour: String? = when {
            firstSlot == null -> null
            // A first slot that is already under way yields a null start hour rather than a past
            // time.
            dateTimeUtils.isNowBetween(firstSlot.start, firstSlot.end) -> null
            else -> dateTimeUtils.formatHourMinuteZoned(firstSlot.start)
        }
        // end of the last slot, or empty
        val endHour: String = slots.lastOrNull()
            ?.end
            ?.let { dateTimeUtils.formatHourMinuteZoned(it) }
            .orEmpty()
        // if there are no surges send opening hours state
        val state = when {
            workday.surges.isNotEmpty() -> DayState.Surges(workday.surges, startHour, endHour)
            else -> DayState.FreeLoginEmptyScreenForFPDRider(startHour, endHour)
        }
        // LiveData setValue must run on the main thread.
        stateLiveData.value = state
    }
}
