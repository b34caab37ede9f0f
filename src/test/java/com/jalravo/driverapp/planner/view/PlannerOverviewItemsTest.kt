/*
 * Runs BookingOverviewConverter over three Workdays and checks how it fills position-keyed maps
 * for the stats card, day headers, contracts, footers and release placeholders. Both tests share
 * build(), which varies only the read-only flag. Contract and footer taps land in the recorded
 * callback, and the analytics double records viewedBrowseSessions arguments.
 */
package com.jalravo.driverapp.planner.view

import app.planner.AnalyticsPlannerProvider
import app.util.DateTimeHelper
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.planner.model.SlotRelease
import com.jalravo.driverapp.planner.model.Workday
import com.jalravo.driverapp.planner.model.Workdays
import guard.ShieldApplication
import home.StandInRider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How the planner overview lays out its days: stats card, headers, merged contracts, footers, release placeholders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class PlannerOverviewItemsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val zone = ZoneId.of("Europe/London")
    private val day = LocalDate.of(2099, 6, 1)
    /**
     * A time on the given date in the London zone.
     */
    private fun at(date: LocalDate, hour: Int, minute: Int = 0) = ZonedDateTime.of(date.atTime(hour, minute), zone)
    private fun surge(from: Int, to: Int) = Surge(at(day, from), at(day, to), "Boost", "£1", "$from:00", "$to:00")
    /**
     * The contract id is its start hour, and its duration in seconds comes from the hour span.
     */
    private fun contract(zoneCode: String, from: Int, to: Int, vararg surges: Surge) =
        Contract(zoneCode, at(day, from), from.toLong(), null, at(day, to), (to - from) * 3600L, surges.toList())

    private val selected = mutableListOf<Pair<Int, String?>>()
    private val tracked = mutableListOf<List<Any?>>()
    private val callback = object : PlannerCallback {
        override fun onStatsOpened() = Unit
        override fun onDaySelected(dayIndex: Int, zone: String?) { selected += dayIndex to zone }
    }

    /**
     * One map per item kind, each keyed by list position; together the keys of all five maps make
     * up the list.
     */
    private class Items {
        val stats = mutableMapOf<Int, StatsCardState>()
        val headers = mutableMapOf<Int, DayHeaderModel>()
        val footers = mutableMapOf<Int, PlannerFooter>()
        val contracts = mutableMapOf<Int, ContractUiModel>()
        val unavailable = mutableMapOf<Int, ReleaseSlotModel>()
    }

    /**
     * The flags are set before the converter is built. Statistics are enabled so that a stats card
     * takes position 0.
     */
    private fun build(readOnly: Boolean): Items {
        val flags = FeatureFlagStore(context).apply {
            setPlannerReadOnlyEnabled(readOnly)
            setPlannerStatisticsEnabled(true)
        }
        val analytics = StandInRider.double(AnalyticsPlannerProvider::class.java) { name, args -> if (name == "viewedBrowseSessions") tracked += args.toList(); null }
        val riderInfo = StandInRider.riderInfo(context)
        val workdays = Workdays(
            listOf(
                // 12-13 and 13-14 in RVS touch and merge, with their touching boosts; 15-16 in another zone stays apart.
                Workday(day, true, listOf(contract("RVS", 12, 13, surge(12, 13)), contract("RVS", 13, 14, surge(13, 14)), contract("LDN", 15, 16)), listOf(), listOf()),
                Workday(day.plusDays(1), false, listOf(), listOf(), listOf()),
                Workday(day.plusDays(2), true, listOf(), listOf(), listOf()),
            ),
            SlotRelease(at(day.minusDays(3), 12), 7),
        )
        return Items().apply {
            BookingOverviewConverter(DateTimeHelper(), riderInfo, flags, analytics)
                .buildItems(workdays, stats, headers, footers, contracts, unavailable, callback)
        }
    }

    @Test
    fun daysLayOutWithoutGapsAndTouchingContractsOfAZoneMerge() {
        val items = build(readOnly = false)

        // The expected layout runs: 0 stats, 1 first header, 2 merged RVS, 3 LDN, 4 footer, 5
        // placeholder for the second day, 6 header of the third day, 7 its footer. The second day,
        // marked false, gets only a placeholder, with no header or footer.
        assertEquals(setOf(0), items.stats.keys)
        assertEquals(mapOf(1 to DayHeaderModel(day), 6 to DayHeaderModel(day.plusDays(2))), items.headers)
        assertEquals(setOf(4, 7), items.footers.keys)
        // The editable placeholder carries the day name and the release time, taken from the
        // SlotRelease's 12:00.
        assertEquals(ReleaseSlotModel.Editable(day.plusDays(1), "Friday", "12:00"), items.unavailable[5])
        val merged = items.contracts.getValue(2)
        assertEquals(listOf("12:00", "14:00", "RVS"), listOf(merged.startDisplay, merged.endDisplay, merged.zoneCode))
        // Merging 12–13 and 13–14 gives 2 hours 0 minutes. The merged contract reports a surge
        // because of its boosts, while LDN has none.
        assertEquals(2L to 0L, merged.durationHours to merged.durationMinutes)
        assertEquals(true, merged.containsSurge)
        assertEquals(false, items.contracts.getValue(3).containsSurge)

        // A contract opens its day in its own zone; the day's footer opens it in the rider's zone.
        items.contracts.getValue(3).onContractTapped()
        (items.footers.getValue(7) as PlannerFooter.BookSessions).onFooterTapped()
        // The LDN contract reports day index 0 with its zone, and the footer at position 7 reports
        // day index 1 with no zone. Analytics records LDN first and the third day's date as the
        // last call's second argument.
        assertEquals(listOf(0 to "LDN", 1 to null), selected)
        assertEquals("LDN", tracked.first()[0])
        assertEquals("2099-06-03", tracked.last()[1])
    }

    @Test
    fun aReadOnlyPlannerOffersNoBookingAndNoReleaseTime() {
        val items = build(readOnly = true)

        // A read-only planner gives the first day a ReadOnly footer and the last day a Hidden one.
        assertEquals(PlannerFooter.ReadOnly, items.footers[4])
        assertEquals(PlannerFooter.Hidden, items.footers[7])
        // The read-only placeholder carries no release time, and contracts are marked readOnly.
        assertEquals(ReleaseSlotModel.ReadOnly(day.plusDays(1), "Friday"), items.unavailable[5])
        assertEquals(true, items.contracts.getValue(2).readOnly)
        assert(items.stats.getValue(0) is StatsCardState.Empty)
    }
}
