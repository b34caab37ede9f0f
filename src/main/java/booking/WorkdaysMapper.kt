/*
 * Turns the API's slot, contract and surge payloads into planner Workdays, one per business day,
 * and applies single-slot updates. toWorkdays sorts every entry onto a day through dateOf. It then
 * walks from the current business date to the last day holding a slot or contract, building each
 * day's contracts, slots and surges with toContract, toSlot and toSurge. Each slot looks for an
 * overlapping booked contract across the whole contract list, and surgesInRange trims surges to
 * each shift. Days after that up to the slot release's last day are padded with unreleased empty
 * workdays, and a missing required field stops the mapping with ApiMappingException.
 */
package booking

import app.util.DateRange
import app.util.DateTimeHelper
import app.util.letIfBothNotNull
import com.jalravo.driverapp.api.model.ApiContract
import com.jalravo.driverapp.api.model.ApiContracts
import com.jalravo.driverapp.api.model.ApiSlot
import com.jalravo.driverapp.api.model.ApiSlots
import com.jalravo.driverapp.api.model.ApiSurge
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotRelease
import com.jalravo.driverapp.planner.model.SlotTrackingData
import com.jalravo.driverapp.planner.model.Workday
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.model.isSlotBooked
import driver.storage.RiderInfoStore
import app.featureconfig.FeatureConfigurations
import planner.metrics.MetricsMapper
import java.time.LocalDate
import java.time.ZonedDateTime

class WorkdaysMapper(
    private val dateTimeUtils: DateTimeHelper,
    private val metricsMapper: MetricsMapper,
    private val riderInfo: RiderInfoStore,
    private val featureConfigurations: FeatureConfigurations
) {
    /**
     * && binds tighter than ||, so this reads as (contract starts at or before start and ends
     * after it) or (contract ends at or after end and starts before it). Example: a contract from
     * 10:00 to 12:00 against a slot from 11:00 to 13:00 matches the first clause.
     */
    private fun overlaps(startContract: ZonedDateTime, endContract: ZonedDateTime, start: ZonedDateTime, end: ZonedDateTime) =
        !startContract.isAfter(start)
                && endContract.isAfter(start)
                || !endContract.isBefore(end)
                && startContract.isBefore(end)

    private fun toContract(apiContract: ApiContract, apiSurges: List<ApiSurge>?): Contract {
        // Times are read in the contract's own timezone, or in the rider's zone timezone when that
        // is null; the end is the start plus the duration in seconds.
        val start = dateTimeUtils.parseZonedInZone(apiContract.starts_at, apiContract.timezone ?: riderInfo.zone.timezone)
        val end = start.plusSeconds(apiContract.duration)
        // Only surges with the contract's zone code reach surgesInRange, which trims them to the
        // contract's hours; a null surge list gives an empty list.
        return Contract(
            zone = apiContract.zone_code ?: throw ApiMappingException("zone code is null converting ApiContract"),
            start = start,
            slotId = apiContract.slot_id ?: throw ApiMappingException("slot id is null converting ApiContract"),
            slotDrnId = apiContract.slot_drn_id,
            end = end,
            durationInSeconds = apiContract.duration,
            surges = surgesInRange(start, end, apiSurges?.filter { it.zone_code == apiContract.zone_code })
        )
    }

    private fun toSlot(apiSlot: ApiSlot, bookedContracts: ApiContracts?, apiSurges: List<ApiSurge>?): Slot {
        val start = dateTimeUtils.parseZonedInZone(apiSlot.starts_at, apiSlot.timezone ?: riderInfo.zone.timezone)
        val end = start.plusSeconds(apiSlot.duration)
        // The first booked contract that overlaps the slot wins. With none, an assigned slot gets
        // a contract built from its own fields, and an unassigned slot gets none.
        val contract =
            bookedContracts?.findBookedContract(start, end)
                .takeIf { it != null } ?: if (apiSlot.assigned) contractFromSlot(apiSlot) else null
        val zoneCode = apiSlot.zone_code ?: throw ApiMappingException("zone code is null converting ApiSlot")

        // Only the exact string "FULL" makes a slot unavailable, so a null availability counts as
        // available. The surges passed in here are already one day's list, supplied by toWorkdays.
        return Slot(
            id = apiSlot.slot_id ?: throw ApiMappingException("slot id is null converting ApiSlot"),
            drnId = apiSlot.slot_drn_id,
            start = start,
            durationInSeconds = apiSlot.duration,
            end = end,
            capped = !apiSlot.uncapped,
            notified = apiSlot.notified,
            zone = zoneCode,
            available = "FULL" != apiSlot.availability,
            contract = contract,
            surges = surgesInRange(start, end, apiSurges),
            slotTrackingData = slotTrackingBuilder(apiSlot, start, end, contract, zoneCode)
        )
    }

    private fun toSurge(apiSurge: ApiSurge): Surge {
        val start = dateTimeUtils.parseZonedInZone(apiSurge.starts_at, apiSurge.timezone ?: riderInfo.zone.timezone)
        val end = dateTimeUtils.parseZonedInZone(apiSurge.ends_at, apiSurge.timezone ?: riderInfo.zone.timezone)
        return Surge(
            start,
            end,
            apiSurge.message ?: throw ApiMappingException("message is null converting ApiSurge"),
            apiSurge.amount ?: throw ApiMappingException("amount is null converting ApiSurge"),
            dateTimeUtils.formatHourMinuteZoned(start),
            dateTimeUtils.formatHourMinuteZoned(end)
        )
    }

    private fun slotTrackingBuilder(
        apiSlot: ApiSlot,
        start: ZonedDateTime,
        end: ZonedDateTime,
        contract: Contract?,
        zone: String
    ): SlotTrackingData.Builder {
        val startsAt = apiSlot.starts_at ?: throw ApiMappingException("starts_at is null converting ApiSlot")
        // This end is parsed from the raw starts_at without the slot timezone, and only its ISO
        // date is passed on, while the next two values are the zone-adjusted start and end as full
        // date-times.
        val endsAt = dateTimeUtils.parseZonedDateTime(startsAt).plusSeconds(apiSlot.duration)
        return SlotTrackingData.Builder(
            startsAt,
            dateTimeUtils.formatISODate(endsAt),
            dateTimeUtils.formatIsoDateTime(start),
            dateTimeUtils.formatIsoDateTime(end),
            isSlotBooked(contract, zone),
            apiSlot.notified,
            apiSlot.availability ?: ""
        )
    }

    private fun surgesInRange(start: ZonedDateTime, end: ZonedDateTime, apiSurges: List<ApiSurge>?): List<Surge> {
        val surges = arrayListOf<Surge>()
        apiSurges?.forEach { surge ->
            // only surges overlapping the shift are kept
            var surgeStart = dateTimeUtils.parseZonedInZone(surge.starts_at, surge.timezone ?: riderInfo.zone.timezone)
            var surgeEnd = dateTimeUtils.parseZonedInZone(surge.ends_at, surge.timezone ?: riderInfo.zone.timezone)


            // Both comparisons are strict, so a surge that ends exactly when the shift starts is
            // skipped. Example: a shift from 18:00 to 20:00 and a surge from 17:00 to 19:00
            // overlap, and the surge is cut to 18:00 to 19:00, with its labels formatted from the
            // cut times.
            if (start.isBefore(surgeEnd) && end.isAfter(surgeStart)) {
                // trim surge times to stay within the shift's
                surgeStart = if (surgeStart.isBefore(start)) start else surgeStart
                surgeEnd = if (surgeEnd.isAfter(end)) end else surgeEnd
                // A null message or amount throws only for overlapping surges, because the others
                // are never read further.
                surges.add(
                    Surge(
                        surgeStart,
                        surgeEnd,
                        surge.message ?: throw ApiMappingException("message is null converting ApiSurge"),
                        surge.amount ?: throw ApiMappingException("amount is null converting ApiSurge"),
                        dateTimeUtils.formatHourMinuteZoned(surgeStart),
                        dateTimeUtils.formatHourMinuteZoned(surgeEnd)
                    )
                )
            }
        }
        return surges.toList()
    }

    /**
     * Used when the API marks a slot assigned but no booked contract matches it; such contracts
     * always carry no surges.
     */
    private fun contractFromSlot(apiSlot: ApiSlot): Contract {
        val start = dateTimeUtils.parseZonedInZone(apiSlot.starts_at, apiSlot.timezone ?: riderInfo.zone.timezone)
        val end = start.plusSeconds(apiSlot.duration)
        return Contract(
            zone = apiSlot.zone_code ?: throw ApiMappingException("zone code is null converting ApiSlot after an update"),
            start = start,
            slotId = apiSlot.slot_id ?: throw ApiMappingException("slot id is null converting ApiSlot"),
            slotDrnId = apiSlot.slot_drn_id,
            end = end,
            durationInSeconds = apiSlot.duration,
            surges = emptyList()
        )
    }

    /**
     * Returns the first rider slot whose span overlaps start to end, mapped with the whole
     * payload's surges, which toContract then filters by zone. Returns null when nothing overlaps
     * or rider_slots is null.
     */
    private fun ApiContracts.findBookedContract(start: ZonedDateTime, end: ZonedDateTime) =
        rider_slots?.find { bookedContract ->
            val bookedContractStart =
                dateTimeUtils.parseZonedInZone(bookedContract.starts_at, bookedContract.timezone ?: riderInfo.zone.timezone)
            val bookedContractEnd = bookedContractStart.plusSeconds(bookedContract.duration)
            overlaps(bookedContractStart, bookedContractEnd, start, end)
        }?.let { toContract(it, this.surges) }

    /**
     * Every grouping in toWorkdays goes through here, so contracts, slots and surges get their day
     * keys from the same planner day split.
     */
    private fun dateOf(startsAt: String?, timezone: String?) =
        dateTimeUtils.dateWithDaySplit(
            dateTimeUtils.parseZonedInZone(startsAt, timezone ?: riderInfo.zone.timezone),
            featureConfigurations.getPlannerDaySplit()
        )

    private fun MutableList<Workday>.addEmptyWorkdays(release: Pair<LocalDate, SlotRelease>) {
        val (slotMadeAvailable, slotRelease) = release
        // The release covers extraDayCount days from its date. Example: a release date of Monday
        // with extraDayCount 3 gives Wednesday, and if the planned days end on Monday, Tuesday and
        // Wednesday are added with released false and empty lists.
        val lastReleaseDay = slotRelease.date.plusDays(slotRelease.extraDayCount.minus(1L)).toLocalDate()
//        Adds placeholder days from the day after the last planned day up to the last release day
        DateRange(slotMadeAvailable.plusDays(1L), lastReleaseDay).forEach { date ->
            add(Workday(date, false, listOf(), listOf(), listOf()))
        }
    }


    fun toWorkdays(apiSlots: ApiSlots, apiContracts: ApiContracts?, ensureToday: Boolean): Workdays {
        // group contracts, slots and surges by their start date
        val contractsByDate = apiContracts?.rider_slots.orEmpty().groupBy { dateOf(it.starts_at, it.timezone) }.toMutableMap()
        // The maps are mutable because the loop below removes each day's entries as it uses them.
        val slotsByDate = apiSlots.rider_slots.orEmpty().groupBy { dateOf(it.starts_at, it.timezone) }.toMutableMap()
        val surgesByDate = apiSlots.surges.orEmpty().groupBy { dateOf(it.starts_at, it.timezone) }.toMutableMap()

        // map groups to workdays
        val lastSlotDate = (contractsByDate.keys + slotsByDate.keys).maxOrNull()
        // Surge days are left out of lastSlotDate, so surges alone never extend the range. With no
        // slots or contracts, ensureToday still yields a single workday for today's business date;
        // otherwise maxOnDate is null and no workdays or padding days are built.
        val maxOnDate = lastSlotDate ?: if (ensureToday) dateTimeUtils.businessDate(featureConfigurations.getPlannerDaySplit()) else null
        val workdays = arrayListOf<Workday>()
        maxOnDate?.let { date ->
            for (day in DateRange(dateTimeUtils.businessDate(featureConfigurations.getPlannerDaySplit()), date)) {
                // Contracts are sorted by start, while slots keep the API's order. Kotlin
                // evaluates arguments in the order they are written, so surgesByDate[day] is read
                // for the slots before the surges argument removes that day. Each slot is checked
                // against all of apiContracts, not only this day's contracts.
                workdays.add(
                    Workday(
                        day = day,
                        released = true,
                        contracts = contractsByDate.remove(day)?.map { toContract(it, apiContracts?.surges) }
                            ?.sortedWith(ContractStartComparator()).orEmpty(),
                        slots = slotsByDate.remove(day)?.map { toSlot(it, apiContracts, surgesByDate[day]) }.orEmpty(),
                        surges = surgesByDate.remove(day)?.map { toSurge(it) }.orEmpty()
                    )
                )
            }
        }
        // Padding needs both a last planned day and a slot release, and the release is returned
        // even when no workdays were built.
        val lastReleaseDay =
            with(metricsMapper) { apiSlots.slot_release.toSlotRelease() }
//        If release day goes beyond last slot.available day, add empty workdays in between
        (maxOnDate to lastReleaseDay).letIfBothNotNull { workdays.addEmptyWorkdays(it) }
        return Workdays(workdays.toList(), lastReleaseDay)
    }

    fun applySlotUpdate(apiSlot: ApiSlot?, slot: Slot): Slot {
        // When apiSlot is null, the copy becomes not notified and available, because "FULL" !=
        // null holds, and it keeps its old contract.
        return slot.copy(
            notified = apiSlot?.notified ?: false,
            available = "FULL" != apiSlot?.availability
        ).apply {
            // Only a present update replaces the contract on the copy: an assigned update builds a
            // contract from the update, and an unassigned one clears it.
            apiSlot?.let { contract = if (it.assigned) contractFromSlot(it) else null }
        }
    }

    class ContractStartComparator : Comparator<Contract> {
        /**
         * compareValues orders a null start before any non-null one.
         */
        override fun compare(o1: Contract?, o2: Contract?): Int = compareValues(o1?.start, o2?.start)
    }
}
