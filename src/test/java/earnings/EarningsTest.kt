/*
 * Drives the earnings feature end to end. Before each test the rider logs in and works one offered
 * order through to delivered over HTTP. The tests then either call the balance and history
 * presenters directly, with a view that records what they render, or build the earnings activities
 * with Robolectric and follow the intents those activities start. The presenters share one lazily
 * built EarningsLoader, made from a repository, a response mapper and two timed caches, so it
 * comes into being only after start() has run. Screen tests wait on the main thread until the
 * expected texts appear, then take the next started intent from the shadow activity and build the
 * screen it names.
 */
package earnings

import androidx.lifecycle.LifecycleObserver
import app.analytics.EarningsEvents
import app.earnings.CurrencyFormatter
import app.earnings.EarningsLoader
import app.earnings.EarningsPeriod
import app.earnings.EarningsRepository
import app.earnings.EarningsResponseMapper
import app.earnings.EarningsStringFormatter
import app.earnings2.EarningsContent
import app.earnings2.EarningsCurrentSummaryPresenter
import app.earnings2.EarningsCurrentSummaryState
import app.earnings2.EarningsHistoryPresenter
import app.earnings2.EarningsHomeState
import app.earnings2.EarningsOrderDetailState
import app.earnings2.EarningsState
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.LogoutController
import app.rider.TimedCache
import app.util.AmountFormatter
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.view.EarningsListView
import com.jalravo.driverapp.feature.earnings.view.EarningsScreen
import com.jalravo.driverapp.feature.earnings.view.EarningsSummaryView
import com.jalravo.driverapp.feature.earnings.view.EarningsView
import com.jalravo.driverapp.feature.earnings.view.EditableFieldView
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import guard.NativeLookup
import guard.ShieldApplication
import home.StandInRider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import com.jalravo.driverapp.RiderApp
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryInjector
import com.jalravo.driverapp.feature.earnings.view.Hilt_EarningsHistoryActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity
import com.jalravo.driverapp.testing.Screen as ScreenTexts
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Earnings after the stand-in rider delivered one order: the overview, today and a delivery's
 * fee breakdown as the overview opens them, through RiderApp's graph; the balance and history through their presenters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class EarningsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the store is created on first use inside a test. The same instance feeds the
     * mapper, the repository and the presenters.
     */
    private val flags by lazy { FeatureFlagStore(context) }
    /**
     * Error handling built on a double of the logout controller and the real strings.
     */
    private val errors by lazy { SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)) }
    private val events = StandInRider.double(EarningsEvents::class.java)
    private val today = LocalDate.now(ZoneId.of("Europe/London")).toString()

    /**
     * Built on first access within a test. The mapper turns API days into screen data, the
     * repository fetches through the API with two timed caches, and the loader delivers results on
     * MainThread's schedulers.
     */
    private val loader by lazy {
        val dates = DateTimeHelper()
        val riderInfo = StandInRider.riderInfo(context)
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        val currency = CurrencyFormatter(AmountFormatter(configurations, CurrencyAmountFormatter()))
        val strings = StringsImpl(context)
        val mapper = EarningsResponseMapper(
            dates, riderInfo, context, currency, EarningsStringFormatter(currency, flags, strings), strings, flags, Gson(),
        )
        val repository = EarningsRepository(
            StandInRider.api(ApiInterface::class.java), dates, mapper, TimedCache(dates), TimedCache(dates), flags, riderInfo,
        )
        EarningsLoader(repository, MainThread.schedulers)
    }

    /** Every screen contract of the earnings presenters, writing down what they render. */
    private class Screens : EarningsView, EarningsScreen, EditableFieldView, EarningsSummaryView, EarningsListView {
        /**
         * Every rendered state and title, in the order they arrive; await reads from this list.
         */
        val states = mutableListOf<Any>()
        override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
        override fun render(viewModel: EarningsHomeState) { states += viewModel }
        override fun render(viewModel: EarningsContent) { states += viewModel }
        override fun render(viewModel: EarningsCurrentSummaryState) { states += viewModel }
        override fun renderSummary(viewModel: EarningsState) { states += viewModel }
        override fun renderList(viewModel: EarningsOrderDetailState) { states += viewModel }
        override fun setTitle(title: StringSpecification) { states += title }
        override fun setEditable(isEditable: Boolean) = Unit
        override fun showLoader() = Unit
        override fun hideLoader() = Unit
        override fun showMessageDialog(titleText: String, messageText: String) = Unit
        override fun showEmptyState() = Unit
        override fun showErrorState() = Unit
        override fun showContent() = Unit
        override fun setActionEnabled(enabled: Boolean, title: String) = Unit
        /**
         * The type is reified so the `is T` check works at run time. It waits on the main thread
         * until a state of type T has been rendered, then returns the latest one, so a later
         * render of the same type wins.
         */
        inline fun <reified T> await(): T {
            MainThread.await { states.any { it is T } }
            return states.filterIsInstance<T>().last()
        }
    }

    @Before
    fun start() {
        // The server must be running before the order is delivered. Every test then starts with
        // that one delivered order.
        StandInServer.start()
        deliverAnOrder()
    }

    /**
     * Ends the rider's session after each test.
     */
    @After
    fun stop() = StandInRider.leave()

    @Test
    fun theCurrentBalanceSumsTheUnpaidOrdersAndThePeriodsLoad() {
        val screen = Screens()
        val summary = EarningsCurrentSummaryPresenter(loader, errors, flags, events)
        summary.view = screen

        // The content is awaited after showTitle, which starts the load.
        summary.showTitle()

        val content = screen.await<EarningsCurrentSummaryState.Content>()
        // The stand-in rider's three orders of yesterday and today, and the one just delivered: £20.60.
        assertEquals(listOf("Order fees" to "4 orders"), content.entries.map { it.title to it.subtitle })
        // The card's amount splits like the other totals, so separator holds the whole pounds of
        // the balance.
        assertEquals("20", content.card.amount.separator)

        val history = EarningsHistoryPresenter(loader, errors, events)
        // One recording view serves both presenters; because await filters by type, the summary's
        // states do not get in the way.
        history.view = screen
        history.reload()
        val weeks = screen.await<EarningsState.Content>()
        // With no period chosen, the history opens on weekly.
        assertEquals(EarningsPeriod.WEEKLY, weeks.type)
        assertEquals("Weekly", weeks.title)
    }

    /** Logs the stand-in rider in, goes online and works the offered order through to delivered. */
    private fun deliverAnOrder() {
        val client = OkHttpClient()
        val json = "application/json".toMediaType()
        val token = StandInRider.login()
        // Each call sends the bearer token and parses the reply as JSON. An empty body becomes
        // "{}", so calls that answer with nothing still parse.
        fun call(method: String, path: String, body: String? = null): JSONObject {
            val request = Request.Builder().url(NativeLookup.decl(3) + path).header("Authorization", "Bearer $token")
                .method(method, body?.toRequestBody(json)).build()
            // use closes the response after its body has been read in full.
            return client.newCall(request).execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }
        }
        // Goes online in the zone before syncing. The sync below is expected to hold at least one
        // assignment, since getJSONObject(0) throws when there is none.
        call("PUT", "api/v2/40021/availability", """{"availability":"start","zone_code":"RVS"}""")
        val assignment = call("GET", "api/v5/sync").getJSONArray("assignments").getJSONObject(0)
        // The identifiers from the assignment's first pickup and first delivery address the steps
        // that follow.
        val pickup = assignment.getJSONArray("pickups").getJSONObject(0).getString("pickup_drn_id")
        val delivery = assignment.getJSONArray("deliveries").getJSONObject(0).getString("delivery_drn_id")
        // The steps run in the order a rider works them: accept, arrive and collect at the pickup,
        // then arrive and complete at the delivery. Each is a PATCH with an empty object.
        for (step in listOf("assignments/${assignment.getString("assignment_drn_id")}/accept", "v5/pickups/$pickup/arrive",
            "v5/pickups/$pickup/collect", "v5/deliveries/$delivery/arrive", "v5/deliveries/$delivery/complete")) {
            call("PATCH", "api/$step", "{}")
        }
    }

    /** Hands [activity] the component that the Hilt graph would give it. */
    private fun giveComponent(activity: Any, base: Class<*>, component: Any) {
        // The given base class holds its component manager in this private field. Replacing it
        // before the activity is created makes Hilt injection use the given component instead of
        // one from the app's graph.
        base.getDeclaredField("cachedComponentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity as android.app.Activity) { override fun generatedComponent() = component })
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given text exactly, or
     * returns null when there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The earnings overview as the drawer opens it, injected through RiderApp's graph, for the signed-in rider. */
    private fun overview(): EarningsActivity {
        // Signing in and loading rider info both happen before the activity is built, so it loads
        // for a signed-in rider.
        StandInRider.signIn(context)
        StandInRider.riderInfo(context)
        val overview = Robolectric.buildActivity(EarningsActivity::class.java).setup().visible().get()
        // Returns only once the delivered order's restaurant is on screen, which shows the data
        // has loaded.
        MainThread.await { ScreenTexts.texts(overview).contains("Corner Noodles") }
        return overview
    }

    /** Builds the screen that [from] started, as Android would, and waits until it shows [text]. */
    private fun opened(from: android.app.Activity, screen: Class<out android.app.Activity>, text: String): android.app.Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next screen that was started.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The screen is built with the started intent, so the intent's extras reach it as they
        // would on a device.
        val opened = Robolectric.buildActivity(screen, intent).setup().visible().get()
        MainThread.await { ScreenTexts.texts(opened).contains(text) }
        return opened
    }

    @Test
    @Config(application = RiderApp::class)
    fun theEarningsScreenShowsTodaysTotalAndTheDeliveredOrder() {
        val overview = overview()
        val texts = ScreenTexts.texts(overview)
        assertTrue(texts.toString(), texts.containsAll(listOf("Earnings", "Corner Noodles", "£4.50", "Statements")))
        // The order was not paid in cash: its row shows no cash tags.
        val row = overview.window.decorView.withText("Corner Noodles")!!.parent as View
        assertFalse(row.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.row_generic_tag).isShown)
        assertFalse(row.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.row_generic_title_tag).isShown)
        // The statements' link to the payment history shows its words, and opens it.
        val history = overview.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.earnings_statements_more_info)
        // Waits for layout so the width has been measured. A width above the padding means the
        // text has room to show.
        StandInRider.awaitMain { !history.isLayoutRequested }
        assertTrue(history.isShown && history.width > history.paddingLeft + history.paddingRight)
        history.performClick()
        opened(overview, EarningsDailyActivity::class.java, "Corner Noodles")
    }

    @Test
    @Config(application = RiderApp::class)
    fun theOverviewsCardOpensTodayWithItsDelivery() {
        val overview = overview()
        // Clicks the summary card; the day screen it starts is checked below.
        overview.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.earnings_summary_card).performClick()
        // The overview names no day: the day screen loads today's.
        val day = opened(overview, EarningsDailyActivity::class.java, "Corner Noodles")
        // The day screen lists the delivery under the current session.
        assertTrue(ScreenTexts.texts(day).contains("Current session"))
    }

    @Test
    @Config(application = RiderApp::class)
    fun theOverviewsDeliveryOpensItsFeeBreakdown() {
        val overview = overview()
        // Clicks the delivery by its restaurant's text.
        ScreenTexts.click(overview, "Corner Noodles")
        // The overview names no day for the delivery: its detail is found among today's.
        val delivery = opened(overview, EarningsDeliveryDetailActivity::class.java, "Order fee")
        assertTrue(ScreenTexts.texts(delivery).containsAll(listOf("Order details", "Order fee", "£4.50")))
    }

    /** A view that shows words: shown, with a text, wider than its padding. */
    private fun assertShowsWords(view: TextView) {
        // Width stays zero until layout has run, so the check waits for it first.
        StandInRider.awaitMain { !view.isLayoutRequested }
        assertTrue(view.text.toString(), view.isShown && view.text.isNotBlank() && view.width > view.paddingLeft + view.paddingRight)
    }

    @Test
    @Config(application = RiderApp::class)
    fun aBusyDaysSeeMoreOpensTheFaqAndTheHistorysSeeMoreLoadsTheOlderWeek() {
        // The stand-in again, with four orders delivered today and one two weeks before, the history on two pages.
        StandInServer.stop()
        // A UTC date; each order's date is this day minus its offset.
        val day = LocalDate.now(ZoneOffset.UTC)
        // Ids run from 8001 to 8005. The index fills the single minute digit, so times run from
        // 00:00 to 00:04, which works only for fewer than ten orders.
        StandInServer.patchData("delivered_orders", listOf(0L, 0, 0, 0, 14).mapIndexed { i, ago ->
            """{"id": ${8001 + i}, "drn_id": "order-${8001 + i}", "date": "${day.minusDays(ago)}T00:0${i}:00Z", "amount": 4.5,
                "restaurant_name": "Shop $i", "currency_symbol": "£", "currency_code": "GBP", "currency_decimals": 2}"""
        }.joinToString(",", "[", "]"))
        // Two pages, so the history shows See more after the first one.
        StandInServer.patchData("earnings", """{"total_pages": 2}""")
        val home = StandInRider.home(context)
        // Opened with the drawer's intent from the home screen, as a rider would open it.
        val overview = Robolectric.buildActivity(EarningsActivity::class.java, StandInRider.fromDrawer(home, "Earnings")).setup().visible().get()
        StandInRider.awaitMain { overview.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.see_more) != null }

        // Three of the four orders are listed, then See more, which opens the FAQ; the tax documents have their heading.
        assertShowsWords(overview.findViewById(com.jalravo.driverapp.feature.earnings.R.id.see_more))
        assertShowsWords(overview.findViewById(com.jalravo.driverapp.feature.earnings.R.id.earnings_tax_documents_title))
        ScreenTexts.click(overview, "See more")
        // The FAQ viewer is expected to show its "Getting paid" text.
        opened(overview, com.jalravo.driverapp.support.view.ZendeskViewerActivity::class.java, "Getting paid")

        // The history's first page holds this week, then See more, which loads the older week.
        ScreenTexts.click(overview, "Previous activity")
        // The history's first page counts this week's four orders.
        val history = opened(overview, EarningsHistoryActivity::class.java, "4 orders")
        StandInRider.awaitMain { history.findViewById<View>(com.jalravo.driverapp.feature.earnings.R.id.see_more) != null }
        assertShowsWords(history.findViewById(com.jalravo.driverapp.feature.earnings.R.id.see_more))
        ScreenTexts.click(history, "See more")
        // After See more, the older week with its single order appears.
        StandInRider.awaitMain { "1 order" in ScreenTexts.texts(history) }
    }

    @Test
    fun theHistoryScreenListsTheWeeksAndSwitchesToMonths() {
        // Built but not yet created, so the component can be swapped first.
        val history = Robolectric.buildActivity(EarningsHistoryActivity::class.java)
        giveComponent(history.get(), Hilt_EarningsHistoryActivity::class.java, object : EarningsHistoryInjector {
            // Injects a presenter over this test's own loader in place of the one from the graph.
            override fun inject(instance: EarningsHistoryActivity) { instance.presenter = EarningsHistoryPresenter(loader, errors, events) }
        })
        history.setup().visible()
        val list = history.get().findViewById<androidx.recyclerview.widget.RecyclerView>(com.jalravo.driverapp.feature.earnings.R.id.recycler_view)
        // The adapter is set once the weekly data arrives; it is kept here for comparison.
        MainThread.await { list.adapter != null }
        val weeks = list.adapter

        var tab = history.get().window.decorView.withText("Month")
        // The text view itself may not be clickable, so the loop climbs to the first clickable
        // ancestor, the tab.
        while (tab != null && !tab.isClickable) tab = tab.parent as? View
        tab!!.performClick()
        // Switching to months installs a new adapter, which is detected by identity.
        MainThread.await { list.adapter !== weeks }
    }
}
