package app.planner.state

import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Slot

/**
 * Represents the display state of a single planner day.
 */
sealed class DayState {
    /**
     * Opening hours of the day when it has no surges.
     */
    data class FreeLoginEmptyScreenForFPDRider(
        /** Formatted start of the first slot, or null if that slot is in progress. */
        val startOpeningHour: String?,
        /** Formatted end of the last slot. */
        val endOpeningHour: String
    ) : DayState()

    /**
     * Shown for the current zone when no slot is capped and opening hours are not shown.
     */
    data class FreeLoginEmptyScreenForHourlyRider(val zone: String) : DayState()

    /**
     * The slots of a day in which at least one slot is capped.
     */
    data class Slots(
        val slots: List<Slot>
    ) : DayState()


    /**
     * Opening hours of the day together with its surges.
     */
    data class Surges(
        val surges: List<Surge>,
        val startOpeningHour: String?,
        val endOpeningHour: String
    ) : DayState()

    /**
     * Indicates the day is not released or has no slots.
     * @param zone current zone
     * @param day formatted day
     */
    data class UnreleasedOrEmptyDay(val zone: String, val day: String) : DayState()
}
