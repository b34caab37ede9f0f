/*
 * Wraps each CalendarRepository stream in Lce states so that callers receive loading, data and
 * error as items instead of stream errors. Each method maps every status to Lce.Data and turns a
 * failure into a final Lce.Error. Work is subscribed on the io scheduler and delivered on the main
 * scheduler.
 */
package calendarsync

import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import com.jalravo.driverapp.feature.calendarsync.data.CalendarStatus
import com.jalravo.driverapp.model.Lce
import io.reactivex.rxjava3.core.Observable
import rxutils.SchedulerProvider

class CalendarStatusProvider(
    private val calendarRepository: CalendarRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Because startWithItem comes before onErrorReturn, Loading is always the first item. A
     * repository that emits one status and then fails gives Loading, Data(status), Error, and then
     * the stream completes.
     */
    fun syncCalendars(): Observable<Lce<CalendarStatus>> {
        return calendarRepository
            .syncCalendars()
            .map { toDataLce(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Unlike the other methods, there is no Loading prefix, so subscribers see only Data items or
     * one final Error.
     */
    fun addCalendar(calendar: Calendar): Observable<Lce<CalendarStatus>> {
        return calendarRepository
            .addCalendar(calendar)
            .map { toDataLce(it) }
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    fun fetchStatus(): Observable<Lce<CalendarStatus>> {
        return calendarRepository
            .fetchStatus()
            .map { toDataLce(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Because onErrorReturn completes the stream, observation stops after the first repository
     * error and needs a new subscription to resume.
     */
    fun observeStatus(): Observable<Lce<CalendarStatus>> {
        return calendarRepository
            .observeStatus()
            .map { toDataLce(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    private fun toDataLce(calendarStatus: CalendarStatus): Lce<CalendarStatus> {
        return Lce.Data(calendarStatus)
    }
}
