package app.planner

import booking.WorkdaysRepository
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.Workdays
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import rxutils.SchedulerProvider

/**
 * The planner's use cases over [WorkdaysRepository]: requests run on the io scheduler and their
 * results arrive on the main one.
 */
class BookingInteractor(
    private val repository: WorkdaysRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * With [removePastSlots] (the booking editor) today is always listed and slots that have
     * already ended are dropped; without it (the overview) the days come as the server sends them.
     */
    fun getWorkdays(zoneCode: String, removePastSlots: Boolean): Single<Workdays> =
        repository.getWorkdays(noCache = false, zone = zoneCode, ensureToday = removePastSlots)
            .map { workdays -> if (removePastSlots) workdays.withoutEndedSlots(ZonedDateTime.now()) else workdays }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())

    fun updateSlot(slot: Slot, changes: SlotUpdate): Single<Slot> =
        repository.updateSlot(slot, changes.assigned, changes.notify)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())

    private fun Workdays.withoutEndedSlots(now: ZonedDateTime): Workdays =
        copy(days = days.map { day -> day.copy(slots = day.slots.filter { it.end.isAfter(now) }) })
}
