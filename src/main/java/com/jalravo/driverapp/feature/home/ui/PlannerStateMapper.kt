/*
 * Builds the home-feed planner card, a title and subtitle made of string resources, from the
 * rider's bookings. Only the first booking is used. It becomes a ZonedWorkPeriod, and the card
 * then depends on whether the rider is on call in that booking's zone during it, which shows time
 * left until the end. Otherwise the card shows time since start, time until start today, tomorrow,
 * or a weekday date. Each booked card uses the same session-details subtitle with start, end and
 * zone code. An empty list gives a prompt to book, and an error gives a spacer.
 */
package com.jalravo.driverapp.feature.home.ui

import app.homefeed.items.HomeFeedItem2
import app.homefeed.items.HomeFeedItem2.PlannerItem
import app.homefeed.items.HomeFeedItem2.Spacer
import app.util.DateTimeHelper
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.planner.model.SurgeZoneWorkPeriod
import com.jalravo.driverapp.planner.model.ZonedWorkPeriod
import com.jalravo.driverapp.planner.model.formatBasedOnSlot
import driver.storage.RiderInfoStore

class PlannerStateMapper(
    private val riderInfo: RiderInfoStore,
    private val dateTimeUtils: DateTimeHelper
) {

    fun toPlannerState(homeFeedItem: HomeFeedItem.PlannerItem): HomeFeedItem2 {
        return when {
            // Both booking branches test for Data explicitly, so any other PlannerItem falls
            // through to Spacer.
            homeFeedItem is HomeFeedItem.PlannerItem.Data && homeFeedItem.bookings.isEmpty() -> PlannerItem(
                title = StringSpecification.Resource(R.string.home_screen_drawer_planner_no_bookings),
                subtitle = StringSpecification.Resource(R.string.home_screen_drawer_planner_book_session))
            homeFeedItem is HomeFeedItem.PlannerItem.Data && homeFeedItem.bookings.isNotEmpty() -> {
                // Only the first booking is shown, so the list's order decides which one appears.
                val nextZonedPeriod = homeFeedItem.bookings.first().toZonedPeriod()
                specificationFor(nextZonedPeriod)
            }
            else -> Spacer
        }
    }

    // Surge period depends on how many surges the booking overlaps: none, exactly one, or several.
    private fun Contract.toZonedPeriod(): ZonedWorkPeriod {
        // A single surge is formatted from its own start and end. Two or more keep no surge detail
        // beyond Multiple.
        val surgePeriod: SurgeZoneWorkPeriod = when (surges.size) {
            0 -> SurgeZoneWorkPeriod.Empty
            1 -> {
                val surge: Surge = surges[0]
                SurgeZoneWorkPeriod.Single(surge.formatBasedOnSlot(surge.start, surge.end))
            }
            else -> SurgeZoneWorkPeriod.Multiple
        }
        return ZonedWorkPeriod(start, end, zone, surgePeriod)
    }

    /**
     * The online wording needs all three checks in isOnlineInZone. A rider on call during the
     * booking but in another zone still gets the offline wording.
     */
    private fun specificationFor(period: ZonedWorkPeriod) = if (isOnlineInZone(period)) {
        endingSpecification(period)
    } else {
        offlineSpecification(period)
    }

    private fun offlineSpecification(period: ZonedWorkPeriod) = when {
        // Branches run in order. A booking in progress may also start today, so this test must
        // stay first or it would be reported as starting later.
        dateTimeUtils.isNowBetween(period.startDateTime, period.endDateTime) -> {
            val prefix = dateTimeUtils.minutesSince(period.startDateTime)
                .let { durationSpecification(PlannerStrings.offlineStartedStrings, it) }
            val sessionDetails = sessionDetailsSpecification(period)
            PlannerItem(prefix, sessionDetails)
        }
        // The booking is not in progress but starts today, so the text counts the minutes until
        // its start.
        dateTimeUtils.isToday(period.startDateTime) -> {
            val startedLater = dateTimeUtils.minutesUntil(period.startDateTime)
                .let { durationSpecification(PlannerStrings.offlineLaterStrings, it) }
            val sessionDetails = sessionDetailsSpecification(period)
            PlannerItem(startedLater, sessionDetails)
        }
        dateTimeUtils.isTomorrow(period.startDateTime) -> {
            val prefix = StringSpecification.Resource(R.string.home_screen_drawer_planner_offline_booking_tomorrow)
            val sessionDetails = sessionDetailsSpecification(period)
            PlannerItem(prefix, sessionDetails)
        }
        else -> {
            // Any other start date is shown as its formatted weekday and day.
            val prefix = dateTimeUtils.formatWeekdayDay(period.startDateTime)
                .let { StringSpecification.Resource(R.string.home_screen_drawer_planner_offline_booking_few_days, it) }
            val sessionDetails = sessionDetailsSpecification(period)
            PlannerItem(prefix, sessionDetails)
        }
    }

    /**
     * While the rider is online in the booked zone, the text counts down the minutes left until
     * the session ends.
     */
    private fun endingSpecification(period: ZonedWorkPeriod): PlannerItem {
        val prefix = dateTimeUtils.minutesUntil(period.endDateTime)
            .let { durationSpecification(PlannerStrings.onlineStartedStrings, it) }
        val hint = sessionDetailsSpecification(period)
        return PlannerItem(prefix, hint)
    }

    /**
     * Splits a minute count into hours and minutes and picks the string that leaves out a zero
     * part. For example, 45 picks the minute form with 45, 120 picks the hour form with 2, and 135
     * picks the hour-minute form with 2 and 15. A total of 0 picks the minute form with 0.
     */
    private fun durationSpecification(stringIds: DurationStringIds, remainingMin: Long): StringSpecification {
        val hours = (remainingMin / 60).toInt()
        val minutes = (remainingMin % 60).toInt()
        return when {
            hours == 0 -> StringSpecification.Resource(stringIds.minuteStringId, minutes)
            minutes == 0 -> StringSpecification.Resource(stringIds.hourStringId, hours)
            else -> StringSpecification.Resource(stringIds.hourMinuteStringId, hours, minutes)
        }
    }

    /**
     * Every booked card shares this subtitle: start and end as zoned hour-minute text, followed by
     * the booking's zone code.
     */
    private fun sessionDetailsSpecification(period: ZonedWorkPeriod) = StringSpecification.Resource(
            R.string.home_planner_card_offline_session_details,
            dateTimeUtils.formatHourMinuteZoned(period.startDateTime),
            dateTimeUtils.formatHourMinuteZoned(period.endDateTime),
            period.zoneCode
    )

    /**
     * True only when the rider is on call, now falls inside the booking's window, and the rider's
     * zone code equals the booking's.
     */
    private fun isOnlineInZone(period: ZonedWorkPeriod) =
            riderInfo.isOnCall
                    && dateTimeUtils.isNowBetween(period.startDateTime, period.endDateTime)
                    && period.zoneCode == riderInfo.zone.code
}
