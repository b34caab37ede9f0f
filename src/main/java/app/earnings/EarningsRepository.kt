/*
 * Loads rider earnings from the API as Observables, maps each response through EarningsMapper, and
 * keeps per-delivery and per-history-period results in two timed caches. Every request sends the
 * rider's drnId only when isFlag59 is on and the rider has one; otherwise it sends the rider id.
 * dayOverview and earningsHistory fill the caches as a side effect of mapping. delivery and
 * historyDay read the cache first; on a miss they reload the same day or page, let that reload
 * refill the cache, and read the cache again. clear empties both caches, so later reads go back to
 * the API.
 */
package app.earnings

import app.rider.TimedCache
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.error.ApiMappingException
import driver.storage.RiderInfoStore
import earnings.DeliveryDetails
import earnings.EarningsDetails
import earnings.EarningsHistory
import earnings.EarningsHistoryDays
import earnings.EarningsScreenState
import io.reactivex.rxjava3.core.Observable
import lifecycle.Clearable

class EarningsRepository(
    private val api: ApiInterface,
    private val dateTimeUtils: DateTimeHelper,
    private val mapper: EarningsMapper,
    private val deliveryCache: TimedCache<DeliveryDetails>,
    private val historyDayListCache: TimedCache<EarningsHistoryDays>,
    private val featureFlag: DevFlagStore,
    private val riderInfo: RiderInfoStore
) : Clearable {

  /**
   * Fetches one day and maps it into the screen state plus the list of delivery details. The same
   * date string is sent to the API and handed to the mapper, so the mapped day always matches the
   * requested one.
   */
  private fun loadDeliveries(date: String?): Observable<Pair<EarningsScreenState, List<DeliveryDetails>>> {
    // With a null date, today is worked out in the rider zone's timezone. That is the zone from
    // RiderInfoStore, not the country timezone the mapper reads from the response.
    val today = date ?: dateTimeUtils.todayInZone(riderInfo.zone.timezone)
    val rider = riderInfo.rider
    val drnId = rider.drnId

    // the DRN id is used only when the flag is on and the rider has one
    val rawObservable =
        if (!featureFlag.isFlag59() || drnId == null) {
          // The latest invoice is requested only while isFlag93 is off. The current summary is
          // always requested, because mapDay builds its current-summary card from it.
          api.earningsDay(rider.id, today, includeCurrentSummary = true, includeLatestInvoice = !featureFlag.isFlag93())
        } else {
          api.earningsDay(drnId, today, includeCurrentSummary = true, includeLatestInvoice = !featureFlag.isFlag93())
        }
    // Mapping runs once per emission. Any ApiMappingException thrown by the mapper ends the stream
    // with an error instead of emitting a partial day.
    return rawObservable.map { mapper.mapDay(it, today) }
  }

  /**
   * Fetches the running current-period summary, chooses the id the same way as the day request,
   * and maps it with mapCurrentSummary.
   */
  fun currentSummary(): Observable<EarningsDetails> {

    val rider = riderInfo.rider
    val drnId = rider.drnId

    val rawObservable =
        if (!featureFlag.isFlag59() || drnId == null) {
          api.earningsCurrentSummary(rider.id)
        } else {
          api.earningsCurrentSummary(drnId)
        }
    return rawObservable.map { mapper.mapCurrentSummary(it) }
  }

  fun dayOverview(dayId: String?): Observable<EarningsScreenState> {

    // Each delivery of the day is cached for 30 in TimedCache's own units, keyed by its deliveryId
    // as a string. Only the screen state is passed on. Caching happens only when the Observable is
    // subscribed.
    return loadDeliveries(dayId).map {
      it.second.forEach { delivery ->
        deliveryCache.put(delivery.deliveryId.toString(), delivery, 30)
      }
      it.first
    }
  }

  fun delivery(deliveryId: Long, dayId: String?): Observable<DeliveryDetails> {
    // On a cache hit the cached delivery is emitted at once and no request is made.
    return if (deliveryCache.containsUnexpired(deliveryId.toString())) {
      return Observable.just(deliveryCache.get(deliveryId.toString())!!)
    } else {
      // On a miss the whole day is reloaded and every delivery in it is re-cached, and then the
      // cache is read. If the reloaded day has no delivery with this id, the non-null assertion
      // fails the stream.
      loadDeliveries(dayId).map {
        it.second.forEach { delivery ->
          deliveryCache.put(delivery.deliveryId.toString(), delivery, 30)
        }
        deliveryCache.get(deliveryId.toString())!!
      }
    }
  }

  override fun clear() {
    deliveryCache.clear()
    historyDayListCache.clear()
  }

  /**
   * Weekly pages are mapped with mapHistory and monthly pages with mapHistoryDays. Each period's
   * day list from the same response is cached under the page and its position on that page.
   */
  fun earningsHistory(page: Int, type: EarningsPeriod): Observable<EarningsHistory> {

    val rider = riderInfo.rider
    val drnId = rider.drnId
    val rawObservable =
        when (type) {
          EarningsPeriod.MONTHLY ->
              if (!featureFlag.isFlag59() || drnId == null) {
                api.earningsHistory(rider.id, "monthly", page)
              } else {
                api.earningsHistory(drnId, "monthly", page)
              }
          else ->
              if (!featureFlag.isFlag59() || drnId == null) {
                api.earningsHistory(riderInfo.rider.id, "weekly", page)
              } else {
                api.earningsHistory(drnId, "weekly", page)
              }
        }
    // The mapper returns a pair: the first part is the history list that is emitted, and the
    // second part is the per-period day lists, which are only cached.
    return rawObservable.map {
      when (type) {
        EarningsPeriod.MONTHLY -> mapper.mapHistoryDays(it, page)
        else -> mapper.mapHistory(it, page)
      }.apply {
        second.forEach { (historyDaysId, historyDays) ->
          historyDayListCache.put(cacheKey(page, historyDaysId), historyDays, 30)
        }
      }.first
    }
  }

  /**
   * Serves one period's day list. On a cache miss it reloads the page with the given type and
   * reads the cache again, and it throws ApiMappingException if the entry is still missing. The
   * cache key leaves out the type, so weekly and monthly entries at the same page and position
   * overwrite each other.
   */
  fun historyDay(
      page: Int,
      historyDaysId: Long,
      type: EarningsPeriod
  ): Observable<EarningsHistoryDays> {
    return historyDayListCache.get(cacheKey(page, historyDaysId))?.let { Observable.just(it) }
        ?: earningsHistory(page, type).map {
          historyDayListCache.get(cacheKey(page, historyDaysId))
              ?: throw ApiMappingException(
                  "Both cache and server missed loading history day list")
        }
  }

  /**
   * Page and id are joined with a colon separator, e.g. page 2 and id 15 give "2:15".
   */
  private fun cacheKey(page: Int, historyDaysId: Long) = "$page:$historyDaysId"
}
