/*
 * Tests how three home pieces turn feed items into what the home shows: PlannerStateMapper builds
 * the planner card, SurgeFeedMapper builds the fee-boost sections, and HomeActionsController
 * builds the to-do rows and the online block. Each test builds its mapper or controller directly,
 * feeds it a Data or Error item, and reads back resolved text, rows, callbacks and flow values.
 * Robolectric runs under ShieldApplication so that string resources resolve against a real
 * context. StandInRider supplies the rider's stored info and a proxy double of the listener.
 */
package home

import app.homefeed.items.HomeFeedItem2
import app.homefeed.items.HomeFeedSubmenu
import app.util.DateTimeHelper
import com.jalravo.driverapp.feature.home.ui.PlannerStateMapper
import com.jalravo.driverapp.feature.home.ui.SurgeFeedMapper
import com.jalravo.driverapp.model.HomeAction
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.SurgeGroup
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.planner.model.Contract
import guard.ShieldApplication
import home.actions.HomeActionsController
import java.time.LocalTime
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home feed's cards and its to-do rows, built from feed items as the home's mapper hands them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class HomeFeedCardsTest {
    private val context = RuntimeEnvironment.getApplication() as ShieldApplication

    /**
     * Casts to PlannerItem, so it throws ClassCastException for any other result, such as Spacer;
     * use it only where a planner card is expected.
     */
    private fun texts(item: HomeFeedItem2) = (item as HomeFeedItem2.PlannerItem).let {
        resolve(context, it.title) to resolve(context, it.subtitle)
    }

    @Test
    fun thePlannerCardTellsWhenTheNextBookedSessionStartsOrEnds() {
        val dates = DateTimeHelper()
        val riderInfo = StandInRider.riderInfo(context)
        val mapper = PlannerStateMapper(riderInfo, dates)
        val now = ZonedDateTime.now()
        // The session started 45 min ago and ends in 75 min 30 s. The extra 30 s keeps the time
        // left from dropping under 75 min before mapping runs, so the card reads "1 h 15 min".
        val running = Contract("RVS", now.minusMinutes(45), 1, null, now.plusMinutes(75).plusSeconds(30), 7200, emptyList())
        // The expected subtitle is built with the same DateTimeHelper the mapper uses, so the test
        // does not depend on the machine's time zone or format.
        val details = "${dates.formatHourMinuteZoned(running.start)} – ${dates.formatHourMinuteZoned(running.end)} in RVS"

        // An empty booking list still gives a card, one that asks the rider to book. An Error
        // gives the shared Spacer object, which assertSame checks by identity.
        assertEquals("You have no upcoming sessions" to "Book a session", texts(mapper.toPlannerState(HomeFeedItem.PlannerItem.Data(emptyList()))))
        assertSame(HomeFeedItem2.Spacer, mapper.toPlannerState(HomeFeedItem.PlannerItem.Error))

        // isOnCall changes only the title. Off call, the card counts the minutes since the start;
        // on call, it counts the time left until the end. The subtitle stays the same.
        riderInfo.isOnCall = false
        assertEquals("Your session started 45 min ago" to details, texts(mapper.toPlannerState(HomeFeedItem.PlannerItem.Data(listOf(running)))))
        riderInfo.isOnCall = true
        assertEquals("Your session ends in 1 h 15 min" to details, texts(mapper.toPlannerState(HomeFeedItem.PlannerItem.Data(listOf(running)))))

        // Only the first booking counts.
        val tomorrow = running.copy(start = now.plusDays(1), end = now.plusDays(1).plusHours(2))
        // Tomorrow's booking is listed before the running one and wins. The mapper takes the
        // list's first entry, not the earliest start.
        assertEquals("Your next session starts tomorrow",
            texts(mapper.toPlannerState(HomeFeedItem.PlannerItem.Data(listOf(tomorrow, running)))).first)
    }

    @Test
    fun feeBoostsAreGroupedIntoLiveLaterTodayAndEachLaterDay() {
        // With the clock fixed at noon, "live" and "later today" are judged the same way whatever
        // time the test runs, and no group spills into the next day.
        val noon = ZonedDateTime.now().with(LocalTime.NOON)
        val dates = object : DateTimeHelper() {
            override fun nowZoned(): ZonedDateTime = noon
        }
        // Builds a fee_boost group from start to start + hours, with its string forms, a 1.0–2.0
        // amount range and the given info text.
        fun group(start: ZonedDateTime, hours: Long, info: String) = SurgeGroup(
            start, start.toString(), start.plusHours(hours), start.plusHours(hours).toString(), "fee_boost",
            SurgeGroup.AmountRange(1.0, 2.0), info, emptyList(), emptyList(),
        )
        // The groups run as follows: live 11:00–13:00 spans noon; later 15:00–16:00; tomorrow
        // 10:00–11:00 the next day; startsNow 12:00–13:00.
        val live = group(noon.minusHours(1), 2, "+£1 now")
        val later = group(noon.plusHours(3), 1, "+£2 this afternoon")
        val tomorrow = group(noon.plusDays(1).minusHours(2), 1, "+£1 tomorrow")
        val startsNow = group(noon, 1, "starting this instant")
        val clicked = mutableListOf<SurgeGroup>()
        val mapper = SurgeFeedMapper(dates)

        // The groups go in out of order; the output is ordered live, later today, then each later
        // day. startsNow, which starts exactly at now, appears in no section.
        val item = mapper.toFeedState(HomeFeedItem.SurgeGroupsItem.Data(listOf(tomorrow, later, live, startsNow)), { clicked += it })
        // Flattens the sections into strings, marking subheaders with "# ", so one assertEquals
        // checks order, text and liveness together.
        val rows = (item as HomeFeedItem2.SurgesItem).items.map {
            when (it) {
                is HomeFeedSubmenu.Subheader -> "# " + resolve(context, it.text)
                is HomeFeedSubmenu.SurgeGroupItem -> "${resolve(context, it.times)} ${it.info} live=${it.isLive}"
            }
        }
        // A live row reads "Now until" its end, while other rows show start – end. A later day's
        // subheader uses the long weekday-day-month date format.
        assertEquals(
            listOf(
                "# Live now", "Now until ${dates.formatHourMinuteZoned(live.end)} +£1 now live=true",
                "# Later today", "${dates.formatHourMinuteZoned(later.start)} – ${dates.formatHourMinuteZoned(later.end)} +£2 this afternoon live=false",
                "# " + dates.formatWeekdayDayMonthLong(tomorrow.start.toLocalDate()),
                "${dates.formatHourMinuteZoned(tomorrow.start)} – ${dates.formatHourMinuteZoned(tomorrow.end)} +£1 tomorrow live=false",
            ),
            rows,
        )
        (item.items[3] as HomeFeedSubmenu.SurgeGroupItem).onClick()
        // items[3] is the later-today row (after the live subheader, the live row and the
        // later-today subheader). Its onClick passes its own group to the callback.
        assertEquals(listOf(later), clicked)

        assertSame(HomeFeedItem2.Spacer, mapper.toFeedState(HomeFeedItem.SurgeGroupsItem.Error, {}))
        // An empty list of groups builds no subheaders at all.
        assertEquals(emptyList<HomeFeedSubmenu>(), mapper.buildFeed(emptyList(), {}))
    }

    @Test
    fun toDoRowsFromTheFeedOpenTheirFlowAndABlockingOneKeepsTheRiderOffline() {
        val reported = mutableListOf<String>()
        // The double records only onGoOnlineAction calls, as "type blocking=flag". Every other
        // listener method gets the proxy's default answer.
        val listener = StandInRider.double(HomeFeedListener::class.java) { name, args ->
            if (name == "onGoOnlineAction") reported += "${args[0]} blocking=${args[1]}"
            null
        }
        val controller = HomeActionsController(StringsImpl(context), listener)
        // This action carries a deep link as its first argument. rightToWorkWithoutLink below has
        // null there.
        val verify = HomeActionType.ApiDriven("riderapp://verify-identity", "Verify your identity", "It takes a minute", null, null, null, null,
            HomeActionType.ApiDriven.Type.VERIFY_IDENTITY)
        val rightToWorkWithoutLink = HomeActionType.ApiDriven(null, "Right to work", null, null, null, null, null,
            HomeActionType.ApiDriven.Type.RIGHT_TO_WORK)
        val opened = mutableListOf<HomeActionType>()

        // The blocking flags are true, false, false, true. Only the Unknown action's true reaches
        // the block without a row.
        controller.updateActions(HomeFeedItem.ActionItem.Data(listOf(
            HomeAction(verify, true), HomeAction(rightToWorkWithoutLink, false), HomeAction(HomeActionType.Checklist, false),
            HomeAction(HomeActionType.Unknown, true),
        )), { opened += it })

        val rows = controller.actionsFlow.blockingFirst().actions
        // Checklist gets its title from StringsImpl, not from the action, and Unknown is left out.
        assertEquals(listOf("Verify your identity", "Right to work", "Complete your daily checklist"), rows.map { it.title })
        rows[0].onClickAction!!(rows[0])
        rows[2].onClickAction!!(rows[2])
        // The right-to-work row has no link, so its onClickAction is null and tapping it opens
        // nothing.
        assertNull(rows[1].onClickAction)
        assertEquals(listOf(verify, HomeActionType.Checklist), opened)
        // An action of an unknown type shows no row and is not reported, but still blocks going online.
        assertEquals(true, controller.onlineBlockingFlow.blockingFirst())
        assertEquals(true to true, controller.eventCacheFlow.value)
        // The checklist is reported under RIDER_CHECKLIST, and each report keeps its action's own
        // blocking flag.
        assertEquals(listOf("VERIFY_IDENTITY blocking=true", "RIGHT_TO_WORK blocking=false", "RIDER_CHECKLIST blocking=false"), reported)

        // A feed whose actions failed clears the rows and the block, and keeps the identity state.
        controller.updateActions(HomeFeedItem.ActionItem.Error, { opened += it })
        assertEquals(emptyList<Any>(), controller.actionsFlow.blockingFirst().actions)
        assertEquals(false, controller.onlineBlockingFlow.blockingFirst())
        assertEquals(true to true, controller.eventCacheFlow.value)
    }
}
