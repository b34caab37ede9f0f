package booking

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.Workdays

interface WorkdaysRepository {
    /**
     * Emits one Workdays result for the zone, or an error.
     */
    fun getWorkdays(noCache: Boolean, zone: String, ensureToday: Boolean): Single<Workdays>

    /**
     * Updates the given [slot] with the new [assigned] and [notified] state.
     */
    fun updateSlot(slot: Slot, assigned: Boolean?, notified: Boolean?): Single<Slot>

}
