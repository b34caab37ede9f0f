/*
 * Serves a rider's workdays for a zone and updates single slots. Workdays come from a timed
 * per-zone cache or from two API requests that WorkdaysMapper combines into one Workdays. Fetching
 * and slot updates pick identifiers the same way: the DRN ids when flag 59 is on and the ids are
 * present, otherwise the plain rider and slot ids. A fresh fetch is stored under its zone with a
 * lifetime of 30L as TimedCache counts it. A successful slot update removes a cache entry, and
 * clear() empties the cache.
 */
package booking

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.RiderSlotUpdateRequest
import com.jalravo.driverapp.exception.UpdateSlotDomainExceptionImpl
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.Workdays
import lifecycle.Clearable
import io.reactivex.rxjava3.core.Single
import logging2.logExceptionWithAttributes
import app.rider.api.RiderApi
import driver.storage.RiderInfoStore
import app.rider.DebugSettings
import app.rider.TimedCache

class BookingRepository(
    private val api: ApiInterface,
    private val apiV2: RiderApi,
    private val mapper: WorkdaysMapper,
    private val cache: TimedCache<Workdays>,
    private val debugOptionRepository: DebugSettings,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) : WorkdaysRepository, Clearable {
    override fun getWorkdays(
        noCache: Boolean, zone: String, ensureToday: Boolean
    ): Single<Workdays> =
        when {
            // The cached value is used only when the caller allows it, the zone's entry is
            // unexpired and isAnalyticsEnabled is false. The !! relies on containsUnexpired having
            // just seen that entry.
            noCache.not() && cache.containsUnexpired(zone) && !debugOptionRepository.isAnalyticsEnabled ->
                Single.just(cache.get(zone)!!)
            else -> fetchWorkdays(zone = zone, ensureToday = ensureToday)
                .doOnSuccess { workdays -> cacheWorkdays(zone, workdays) }
        }

    override fun updateSlot(slot: Slot, assigned: Boolean?, notified: Boolean?): Single<Slot> {
        val riderDrnId = riderInfo.rider.drnId
        val slotDrnId = slot.drnId
        // Falls back to the plain ids when either DRN id is null, so a slot without a DRN id is
        // sent by id even with the flag on.
        return (if (featureFlag.isFlag59() && riderDrnId != null && slotDrnId != null) {
            apiV2.updateRiderSlotByDrn(
                riderDrnId,
                slotDrnId,
                RiderSlotUpdateRequest(assigned, notified)
            )
        } else {
            apiV2.updateRiderSlot(
                riderInfo.rider.id,
                slot.id,
                RiderSlotUpdateRequest(assigned, notified)
            )
        })
            .map { updatedSlot -> mapper.applySlotUpdate(updatedSlot.rider_slot, slot).also { cache.remove(null) } }
            .onErrorResumeNext { throwable ->
                logExceptionWithAttributes(
                    throwable = throwable,
                    tag = logTag,
                    messageProvider = { "Unable to update booking" }
                )
                // Any failure, whether from the request or from applySlotUpdate, is logged and
                // then re-emitted wrapped together with the original slot and the mapper.
                Single.error(
                    UpdateSlotDomainExceptionImpl(
                        throwable,
                        slot,
                        mapper
                    )
                )
            }
    }

    private fun fetchWorkdays(zone: String, ensureToday: Boolean): Single<Workdays> {
        val drnId = riderInfo.rider.drnId
        val id = riderInfo.rider.id
        return if (featureFlag.isFlag59() && drnId != null) {
            // Both requests must succeed before the mapper runs; if either fails, the zip fails
            // and doCnSuccess in getWorkdays caches nothing.
            Single
                .zip(
                    api.riderSlots(drnId, zone),
                    api.bookedMicroContracts(drnId),
                    { slots, contracts -> mapper.toWorkdays(slots, contracts, ensureToday) }
                )
        } else {
            Single
                .zip(
                    api.riderSlots(id, zone),
                    api.bookedMicroContracts(id),
                    { slots, contracts -> mapper.toWorkdays(slots, contracts, ensureToday) }
                )
        }
    }

    private fun cacheWorkdays(zone: String, workdays: Workdays) {
        cache.put(zone, workdays, 30L)
    }

    override fun clear() = cache.clear()

    companion object {

        private val logTag = "BookingRepository"
    }
}
