/*
 * Turns a Workdays value into the planner list's rows and writes each row into one of five
 * position-keyed maps that the adapter owns and reads back. buildItems clears the maps, puts the
 * stats card at position 0, then hands each day to addWorkdayItems, which lays out that day's rows
 * from the next free position and returns the position after them. A day's contracts are grouped
 * by ContractMerger into summary rows. Every tap action built here calls the PlannerCallback with
 * the day's header index and then logs the selection through the analytics provider.
 */
package com.jalravo.driverapp.planner.view

import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.planner.model.Workday
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.view.PlannerFooter.BookSessions
import com.jalravo.driverapp.planner.view.ReleaseSlotModel.Editable
import com.jalravo.driverapp.planner.view.ReleaseSlotModel.ReadOnly
import com.jalravo.driverapp.planner.view.StatsCardState.Empty
import com.jalravo.driverapp.planner.view.StatsCardState.WithSlotRelease
import driver.storage.RiderInfoStore
import app.planner.AnalyticsPlannerProvider
import java.time.ZonedDateTime

class BookingOverviewConverter(
    private val dateTimeUtils: DateTimeHelper,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore,
    private val analyticsPlannerProvider: AnalyticsPlannerProvider
) {

    fun buildItems(
        workdays: Workdays,
        stats: MutableMap<Int, StatsCardState>,
        headers: MutableMap<Int, DayHeaderModel>,
        footers: MutableMap<Int, PlannerFooter>,
        contracts: MutableMap<Int, ContractUiModel>,
        unavailable: MutableMap<Int, ReleaseSlotModel>,
        callback: PlannerCallback
    ) {
        // Clearing first matters: keys left from an earlier, longer list would still be counted
        // and bound as rows.
        stats.clear()
        headers.clear()
        footers.clear()
        contracts.clear()
        unavailable.clear()
        val slotRelease = workdays.slotRelease
        val days = workdays.days
        var itemPosition = 0

        if (days.isNotEmpty()) {
            // Position 0 belongs to the stats card, so the first day starts at 1; with no days,
            // nothing is added at all.
            itemPosition++
            if (slotRelease != null && !featureFlag.isPlannerReadOnlyEnabled() && featureFlag.isPlannerStatisticsEnabled()) {
                val slotReleaseDate = slotRelease.date
                stats[0] = WithSlotRelease(
                    formattedToday(),
                    dateTimeUtils.formatWeekdayName(slotReleaseDate),
                    dateTimeUtils.formatHourMinuteZoned(slotReleaseDate)
                )
            } else {
                stats[0] = Empty(
                    formattedToday()
                )
            }
        }
        days.forEach { workday ->
            val slotReleaseDate = workdays.slotRelease?.date
            // Each day starts where the previous one ended, and the read-only flag is read again
            // for every day.
            itemPosition = addWorkdayItems(
                workday,
                slotReleaseDate,
                itemPosition,
                featureFlag.isPlannerReadOnlyEnabled(),
                headers,
                footers,
                contracts,
                unavailable,
                callback
            )
        }
    }

    /**
     * Returns the position after the day's last row and lays the day out in one of three ways. A
     * day with contracts gets a header, one row per merged group and a footer. A day with no slots
     * that is not released and has a known release date gets one unavailable row. Any other day
     * gets a header and a footer. Example: from position 1, three contracts merged into two groups
     * give header 1, contracts 2 and 3, footer 4, and the method returns 5.
     */
    private fun addWorkdayItems(
        workday: Workday,
        slotReleaseDate: ZonedDateTime?,
        startPosition: Int,
        readOnly: Boolean,
        headers: MutableMap<Int, DayHeaderModel>,
        footers: MutableMap<Int, PlannerFooter>,
        contracts: MutableMap<Int, ContractUiModel>,
        unavailable: MutableMap<Int, ReleaseSlotModel>,
        workdaySelectedCallback: PlannerCallback
    ): Int {
        var itemPosition = startPosition

        if (workday.contracts.isNotEmpty()) {
            itemPosition++
            headers[startPosition] = DayHeaderModel(workday.day)
            // This is the index of this day's header among the headers placed so far; unavailable
            // days add no header, so it can be lower than the day's place in the list.
            val lastContractIndex = headers.size - 1
            // The first group reports the zone of the day's first contract.
            val onContractSelected: () -> Unit = {
                workdaySelectedCallback.onDaySelected(lastContractIndex, workday.contracts.first().zone)
                trackSelection(workday.contracts.first().zone, dateTimeUtils.formatLocalIsoDate(workday.day))
            }
            var contractMerger = ContractMerger(
                dateTimeUtils, featureFlag,
                onContractSelected
            )

            workday.contracts.forEach {
                // False means the contract cannot join the current group, so that group becomes
                // one row and a new group starts with this contract, whose tap reports this
                // contract's own zone.
                if (!contractMerger.addContract(it)) {
                    val contractItem = contractMerger.flushSummary()
                    if (contractItem != null) {
                        contracts[itemPosition++] = contractItem
                    }
                    contractMerger = ContractMerger(dateTimeUtils, featureFlag, onContractSelectedLambda(workdaySelectedCallback, lastContractIndex, it, workday))
                    contractMerger.addContract(it)
                }
            }

            // Last contract and footer
            val contractItem = contractMerger.flushSummary()
            if (contractItem != null) {
                contracts[itemPosition++] = contractItem
            }
            footers[itemPosition] = createBookSessionsFooter(readOnly, workday, lastContractIndex, workdaySelectedCallback)
            itemPosition++
        } else if (workday.slots.isEmpty() && !workday.released && slotReleaseDate != null) {
            // We don't have any slots booked
            itemPosition++
            unavailable[startPosition] = createUnavailableItem(readOnly, workday, slotReleaseDate)
        } else {
            // Day header
            itemPosition++
            headers[startPosition] = DayHeaderModel(workday.day)
            val pos = headers.size - 1
            footers[startPosition.inc()] = createDayFooter(readOnly, workday, pos, workdaySelectedCallback)

            itemPosition++
        }
        return itemPosition
    }

    /**
     * This footer is for days without contracts; read-only mode hides it entirely, whereas days
     * with contracts get a ReadOnly footer from createBookSessionsFooter.
     */
    private fun createDayFooter(
        readOnly: Boolean,
        workday: Workday,
        pos: Int,
        workdaySelectedCallback: PlannerCallback
    ): PlannerFooter {
        return if (readOnly) {
            PlannerFooter.Hidden
        } else {
            BookSessions(workday.day) {
                // Footer taps pass no zone to the callback, and the analytics log uses the rider's
                // own zone code.
                workdaySelectedCallback.onDaySelected(pos, null)
                trackSelection(riderInfo.zone.code, dateTimeUtils.formatLocalIsoDate(workday.day))
            }
        }
    }

    private fun createUnavailableItem(
        readOnly: Boolean,
        workday: Workday,
        slotReleaseDate: ZonedDateTime
    ) = if (readOnly) {
        // Read-only rows show only the release weekday; editable rows also show the release time.
        ReadOnly(
            workday.day,
            dateTimeUtils.formatWeekdayName(slotReleaseDate)
        )
    } else {
        Editable(
            workday.day,
            dateTimeUtils.formatWeekdayName(slotReleaseDate),
            dateTimeUtils.formatHourMinuteZoned(slotReleaseDate)
        )
    }

    private fun createBookSessionsFooter(
        readOnly: Boolean,
        workday: Workday,
        pos: Int,
        workdaySelectedCallback: PlannerCallback
    ) = if (readOnly) {
        PlannerFooter.ReadOnly
    } else {
        BookSessions(workday.day) {
            workdaySelectedCallback.onDaySelected(pos, null)
            trackSelection(riderInfo.zone.code, dateTimeUtils.formatLocalIsoDate(workday.day))
        }
    }

    private fun onContractSelectedLambda(
        callback: PlannerCallback,
        position: Int,
        contract: Contract,
        workday: Workday
    ): () -> Unit = { onContractSelected(callback, position, contract, workday) }

    private fun onContractSelected(
        callback: PlannerCallback,
        position: Int,
        contract: Contract,
        workday: Workday
    ) {
        callback.onDaySelected(position, contract.zone)
        trackSelection(contract.zone, dateTimeUtils.formatLocalIsoDate(workday.day))
    }

    private fun formattedToday(): String {
        val helper = dateTimeUtils
        return helper.formatOrdinalLong(helper.nowZoned())
    }

    private fun trackSelection(zoneCode: String, localDate: String) {
        analyticsPlannerProvider.viewedBrowseSessions(zoneCode, localDate)
    }
}
