package app.planner.state

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.planner.view.WorkdayViewModel

/**
 * Represents the current state of the planner day-picker.
 */
sealed class DayPickerState {
    /**
     * State without any data.
     */
    object Idle : DayPickerState()

    /**
     * State carrying an [ErrorDataFullscreen].
     */
    class ErrorState(val error: ErrorDataFullscreen) : DayPickerState()

    /**
     * All [daysToShow] for [zoneCode], with the day at page index [dayIndex].
     */
    class DayPicker(
        val zoneCode: String,
        val daysToShow: List<WorkdayViewModel>,
        val dayIndex: Int
    ) : DayPickerState()
}
