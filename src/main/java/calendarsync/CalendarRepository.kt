/*
 * Contract for calendar sync data, where each operation returns an RxJava stream of
 * CalendarStatus.
 */
package calendarsync

import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import com.jalravo.driverapp.feature.calendarsync.data.CalendarStatus
import io.reactivex.rxjava3.core.Observable

interface CalendarRepository {

    fun fetchStatus(): Observable<CalendarStatus>

    fun syncCalendars(): Observable<CalendarStatus>

    fun observeStatus(): Observable<CalendarStatus>

    /**
     * Emits the CalendarStatus that results from adding the given entry.
     */
    fun addCalendar(entry: Calendar): Observable<CalendarStatus>
}
