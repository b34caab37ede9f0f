/*
 * Turns surge groups from the home feed into a flat list of drawer rows. toFeedState passes Data
 * items to buildFeed. partitionSurges reads the clock once and splits the groups into live,
 * later-today and future-day buckets. buildFeedSections then turns each non-empty bucket into a
 * subheader followed by one clickable row per group.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.SurgeGroup
import app.homefeed.items.HomeFeedItem2
import app.homefeed.items.HomeFeedSubmenu
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import app.util.DateTimeHelper

class SurgeFeedMapper(
    private val dateTimeUtils: DateTimeHelper,
) {
    fun toFeedState(
        homeFeedItem: HomeFeedItem.SurgeGroupsItem,
        onSurgeGroupClick: (SurgeGroup) -> Unit
    ): HomeFeedItem2 {
        // An Error item becomes a Spacer, so a failed surge load takes up space in the feed but
        // shows no rows.
        return when (homeFeedItem) {
            is HomeFeedItem.SurgeGroupsItem.Data -> HomeFeedItem2.SurgesItem(buildFeed(homeFeedItem.surges, onSurgeGroupClick))
            is HomeFeedItem.SurgeGroupsItem.Error -> HomeFeedItem2.Spacer
        }
    }

    fun buildFeed(
        surges: List<SurgeGroup>,
        onSurgeGroupClick: (SurgeGroup) -> Unit,
    ): List<HomeFeedSubmenu> {
        // Empty input returns at once, without reading the clock.
        if (surges.isEmpty()) return emptyList()
        val (surgesNow, surgesLaterToday, surgesAfterToday) = partitionSurges(surges)
        return buildFeedSections(surgesNow, surgesLaterToday, surgesAfterToday, onSurgeGroupClick)
    }

    /**
     * Splits surge groups into "now", "later today", and "future days".
     * Note: a group is considered "now" if the current time falls between its start and end.
     */
    fun partitionSurges(surges: List<SurgeGroup>): SurgeGroupSplit {
        val now = dateTimeUtils.nowZoned()
        // LocalTime.MAX moves now to the last nanosecond of the same day, in the same zone.
        val nowEndOfDay = now.with(LocalTime.MAX)
        val currentDay = now.toLocalDate()

        // Groups are keyed by start date only. Live groups are taken from all groups, so one that
        // started on an earlier day and is still running is still shown as live.
        val surgesByDate = surges.groupBy { it.start.toLocalDate() }

        val surgesToday = surgesByDate[currentDay].orEmpty()

        // Both comparisons are strict, so a group whose start equals now is neither live nor later
        // today, and it does not appear in the feed.
        val surgesNow = surges
            .filter { it.start.isBefore(now) && it.end.isAfter(now) }

        // Example with now at Monday 14:00: a Monday 13:00–15:00 group is live, a Monday
        // 18:00–20:00 group is later today, and a group starting Tuesday 09:00 is kept under
        // Tuesday's key.
        val surgesLaterToday = surgesToday
            .filter { it.start.isAfter(now) && it.start.isBefore(nowEndOfDay) }

        // groupBy and filterKeys keep the order in which dates first appear in the input, so
        // future-day sections follow input order and are not sorted by date.
        val surgesAfterToday = surgesByDate.filterKeys { it.isAfter(currentDay) }
        return SurgeGroupSplit(surgesNow, surgesLaterToday, surgesAfterToday)
    }

    fun buildFeedSections(
        surgesNow: List<SurgeGroup>,
        surgesLaterToday: List<SurgeGroup>,
        surgesAfterToday: Map<LocalDate, List<SurgeGroup>>,
        onSurgeGroupClick: (SurgeGroup) -> Unit,
    ): List<HomeFeedSubmenu> {
        // The live section shows only each group's end time, while the other sections show both
        // start and end.
        val nowSection = buildSection(
            subheader = StringSpecification.Resource(R.string.home_screen_drawer_fee_boost_timing_live),
            groups = surgesNow,
            timesBuilder = { nowTimingResource(it.end) },
            isLive = true,
            onSurgeGroupClick = onSurgeGroupClick,
        )

        val laterTodaySection = buildSection(
            subheader = StringSpecification.Resource(R.string.home_screen_drawer_fee_boost_timing_today),
            groups = surgesLaterToday,
            timesBuilder = { toTimingResource(it) },
            isLive = false,
            onSurgeGroupClick = onSurgeGroupClick,
        )

        val futureSections = surgesAfterToday.flatMap { (date, groups) ->
            buildSection(
                subheader = StringSpecification.Text(
                    dateTimeUtils.formatWeekdayDayMonthLong(date),
                ),
                groups = groups,
                timesBuilder = { toTimingResource(it) },
                isLive = false,
                onSurgeGroupClick = onSurgeGroupClick,
            )
        }
        // Sections are joined in a fixed order: live, later today, then each future date. Empty
        // sections are already empty lists, so the result is empty only when every bucket was
        // empty.
        return if (nowSection.isNotEmpty() || laterTodaySection.isNotEmpty() || futureSections.isNotEmpty()) {
            buildList {
                addAll(nowSection)
                addAll(laterTodaySection)
                addAll(futureSections)
            }
        } else {
            emptyList()
        }
    }

    /**
     * Builds a feed section with a subheader and the surge group items.
     * Returns an empty list if there are no groups, so empty sections are omitted automatically.
     */
    private fun buildSection(
        subheader: StringSpecification,
        groups: List<SurgeGroup>,
        timesBuilder: (SurgeGroup) -> StringSpecification,
        isLive: Boolean,
        onSurgeGroupClick: (SurgeGroup) -> Unit,
    ): List<HomeFeedSubmenu> {
        return buildList {
            if (groups.isNotEmpty()) {
                add(HomeFeedSubmenu.Subheader(subheader))
                addAll(
                    groups.map { group ->
                        HomeFeedSubmenu.SurgeGroupItem(
                            startRaw = group.startRaw,
                            endRaw = group.endRaw,
                            times = timesBuilder(group),
                            info = group.info,
                            isLive = isLive,
                            onClick = { onSurgeGroupClick(group) },
                        )
                    }
                )
            }
        }
    }

    /**
     * Example: a group from 18:00 to 20:00 gives the card timing string with both formatted times
     * as arguments, start first.
     */
    private fun toTimingResource(group: SurgeGroup): StringSpecification.Resource =
        StringSpecification.Resource(
            R.string.home_screen_drawer_fee_boost_card_timing,
            dateTimeUtils.formatHourMinuteZoned(group.start),
            dateTimeUtils.formatHourMinuteZoned(group.end),
        )

    private fun nowTimingResource(end: ZonedDateTime): StringSpecification.Resource =
        StringSpecification.Resource(
            R.string.home_screen_drawer_fee_boost_card_timing_now,
            dateTimeUtils.formatHourMinuteZoned(end),
        )
}
