/*
 * Exposes earnings data (a delivery, history pages, one history entry's days, the current summary
 * and a day) as screen-ready Lce streams. Each public load method takes one repository Observable
 * and passes every emitted value through a matching private wrap function into Lce.Data. It then
 * applies the same loading, error and scheduler chain. The loader keeps no state of its own
 * between calls beyond the injected repository and scheduler provider.
 */
package app.earnings

import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import earnings.DeliveryDetails
import earnings.EarningsDetails
import earnings.EarningsHistory
import earnings.EarningsHistoryDays
import earnings.EarningsScreenState
import rxutils.SchedulerProvider

class EarningsLoader(
    private val repository: EarningsRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    // Each stream wraps the value in Lce.Data, starts with Lce.Loading, turns errors into Lce.Error,
    // subscribes on the io scheduler and observes on the main scheduler.
    fun loadDelivery(deliverId: Long, dayId: String?): Observable<Lce<DeliveryDetails>> {
        // Order matters here. Because startWithItem comes before onErrorReturn, Loading is still
        // emitted when the repository fails at once. onErrorReturn emits a single Error and then
        // ends the stream, so no Data follows a failure.
        return repository.delivery(deliverId, dayId)
            .map { wrapDelivery(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * page and type go to the repository as named arguments, and the loader does not check the
     * page value.
     */
    fun loadHistory(
        type: EarningsPeriod,
        page: Int,
    ): Observable<Lce<EarningsHistory>> {
        return repository.earningsHistory(
            page = page,
            type = type,
        )
            .map { wrapHistory(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * historyDaysId is passed on with page and type to choose which history entry's days the
     * repository returns.
     */
    fun loadHistoryDays(
        type: EarningsPeriod,
        page: Int,
        historyDaysId: Long
    ): Observable<Lce<EarningsHistoryDays>> {
        return repository.historyDay(
            page = page,
            historyDaysId = historyDaysId,
            type = type
        )
            .map { wrapHistoryDays(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    fun loadCurrentSummary(): Observable<Lce<EarningsDetails>> {
        return repository.currentSummary()
            .map { wrapCurrentSummary(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * A null dayId, the default, goes to the repository unchanged, so the repository alone decides
     * which day that means.
     */
    fun loadDay(dayId: String? = null): Observable<Lce<EarningsScreenState>> {
        return repository.dayOverview(dayId)
            .map { wrapDay(it) }
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Each wrap function wraps its input in Lce.Data without changing it, so these map steps never
     * fail on their own.
     */
    private fun wrapCurrentSummary(earningsCurrentSummary: EarningsDetails): Lce<EarningsDetails> =
        Lce.Data(earningsCurrentSummary)

    private fun wrapDelivery(earningsDelivery: DeliveryDetails): Lce<DeliveryDetails> =
        Lce.Data(earningsDelivery)

    private fun wrapDay(earningsDay: EarningsScreenState): Lce<EarningsScreenState> =
        Lce.Data(earningsDay)

    private fun wrapHistory(earningsHistory: EarningsHistory): Lce<EarningsHistory> =
        Lce.Data(earningsHistory)
    private fun wrapHistoryDays(earningsHistoryDays: EarningsHistoryDays): Lce<EarningsHistoryDays> =
        Lce.Data(earningsHistoryDays)
}
