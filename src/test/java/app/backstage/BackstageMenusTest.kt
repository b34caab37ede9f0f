package app.backstage

import android.preference.PreferenceManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.jalravo.driverapp.ui.CareWebViewSupportActivity
import app.debug.apilog.DebugSettingsStore
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.robolectric.Robolectric
import standin.StandInServer
import android.os.Looper
import app.apilog.session.RelativeTimeFormatter
import app.debug.apilog.ApiLogRecorder
import app.util.CompletableSubscriber
import com.jalravo.driverapp.DevFlagType
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.debug.data.ApiLogRepository
import home.StandInRider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The Backstage debug menus, from home's support hub through the graph. */
@RunWith(RobolectricTestRunner::class)
class BackstageMenusTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun leave() = StandInRider.leave()

    /**
     * Through RiderApp's graph, as the rider goes: the setup turns the debug menu on (the splash stores it), home's help
     * icon opens the support hub, whose "Debug Menu" opens Backstage, and [row] in it is tapped.
     */
    private fun backstage(row: String): GarvaTraActivity {
        StandInServer.patchData("setup", """{"debug_menu": {"success": true, "data": {"enabled": true}}}""")
        val home = StandInRider.home(context)
        home.findViewById<View>(com.jalravo.driverapp.home.R.id.helper_indicator).performClick()
        val hub = Robolectric.buildActivity(GarvaTraActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        until(hub) { "Debug Menu" in Screen.texts(hub) }
        Screen.click(hub, "Debug Menu")
        until(hub) { "Backstage" in Screen.texts(hub) }
        // The rider scrolls down to the rows below the screen's edge.
        Screen.node(hub.window.decorView) { SemanticsActions.ScrollBy in it.config }!!.config[SemanticsActions.ScrollBy].action!!(0f, 3000f)
        until(hub) { row in Screen.texts(hub) }
        Screen.click(hub, row)
        return hub
    }

    /** Waits as StandInRider.awaitMain, and tells what the screen shows if it never got there. */
    private fun until(hub: GarvaTraActivity, done: () -> Boolean) =
        try { StandInRider.awaitMain { Screen.laidOut(hub); done() } } catch (e: IllegalStateException) { throw AssertionError(Screen.texts(hub).toString(), e) }

    /** Backstage's app overrides: the mock-server switch has a size and stores test mode. */
    @Test
    fun theHubsDebugMenuOpensBackstageWhoseOverridesSwitchStoresTestMode() {
        val hub = backstage("App overrides")
        val toggle = { Screen.node(hub.window.decorView) { SemanticsProperties.ToggleableState in it.config } }
        until(hub) { toggle() != null }
        val switch = toggle()!!
        assertTrue(switch.boundsInRoot.toString(), switch.boundsInRoot.width > 0 && switch.boundsInRoot.height > 0)

        val settings = { DebugSettingsStore(PreferenceManager.getDefaultSharedPreferences(context), context) }
        val before = settings().isTestMode
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!before, settings().isTestMode)
    }

    /** Experimental features: a tapped feature row stores the opposite of what it showed, and its switch follows. */
    @Test
    fun aTappedExperimentalFeatureIsStoredAndItsSwitchFollows() {
        val hub = backstage("Experimental Features")
        val flag = DevFlagType.values().first { it != DevFlagType.CONFIRM_IDENTITY }
        until(hub) { flag.getName() in Screen.texts(hub) }
        val flags = FeatureFlagStore(context)
        val before = flags.isFlagEnabled68(flag)

        Screen.click(hub, flag.getName())
        until(hub) { flags.isFlagEnabled68(flag) != before }
        val switch = {
            val row = Screen.node(hub.window.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == flag.getName() } == true }!!
            generateSequence(row) { it.parent }.firstNotNullOf { up -> Screen.find(up) { SemanticsProperties.ToggleableState in it.config } }
        }
        until(hub) { switch().config[SemanticsProperties.ToggleableState] == if (before) ToggleableState.Off else ToggleableState.On }
    }

    /** The start's requests, logged once the setup turned the debug menu on, are cleared by the danger zone. */
    @Test
    fun theDangerZoneClearsTheLoggedRequestsOfTheStart() {
        val hub = backstage("Danger Zone")
        val recorder = ApiLogRecorder(ApiLogRepository(context), CompletableSubscriber())
        val sessions = { (onWorker { recorder.getSessionIds("") } as Result2.ResultSuccess).data }
        assertTrue(sessions().isNotEmpty())
        until(hub) { "Clear API logs (Irreversible)" in Screen.texts(hub) }

        Screen.click(hub, "Clear API logs (Irreversible)")
        until(hub) { sessions().isEmpty() }
    }

    /** The API logs list the start's session; opened, it lists the start's calls, found by URL, and the home feed's response shows its body. */
    @Test
    fun theApiLogsListTheStartsSessionWhoseHomeFeedResponseOpens() {
        val hub = backstage("Logs")
        val recorder = ApiLogRecorder(ApiLogRepository(context), CompletableSubscriber())
        val session = (onWorker { recorder.getSessionIds("") } as Result2.ResultSuccess).data.single()
        val row = RelativeTimeFormatter(context).formatRelativeTime(session)
        until(hub) { row in Screen.texts(hub) }

        Screen.click(hub, row)
        until(hub) { "API Logs - Session" in Screen.texts(hub) && "Request: GET" in Screen.texts(hub) }
        Screen.type(hub, "no_such_call")
        until(hub) { "Request: GET" !in Screen.texts(hub) }
        Screen.type(hub, "home_feed")
        until(hub) { "Response: 200" in Screen.texts(hub) }
        Screen.click(hub, "Response: 200")
        until(hub) { "API Logs - Session Details" in Screen.texts(hub) && Screen.texts(hub).any { "acceptance_rate" in it } }
    }

    /** The events browser lists the analytics events that the app tracked on its way home. */
    @Test
    fun theEventsBrowserListsTheEventsTrackedOnTheWayHome() {
        val hub = backstage("Events")
        until(hub) { "Analytics Events" in Screen.texts(hub) && "Viewed Home" in Screen.texts(hub) }
        // Each event's status tag has a size beside the event's name.
        val tagWidths = mutableListOf<Int>()
        Screen.node(hub.window.decorView) { if (it.config.getOrNull(SemanticsProperties.TestTag) == "uiKitTags") tagWidths += it.size.width; false }
        assertTrue(tagWidths.toString(), tagWidths.isNotEmpty() && 0 !in tagWidths)
    }

    /** The web views menu's "Care WebView" opens the Care web view screen. */
    @Test
    fun theWebViewsMenuOpensTheCareWebView() {
        val hub = backstage("Webviews")
        until(hub) { "Care WebView" in Screen.texts(hub) }
        Screen.click(hub, "Care WebView")
        until(hub) { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(CareWebViewSupportActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)
    }

    /** Room refuses the main thread, so the recorder is driven from a worker thread. */
    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block() } } }.join()
        return result!!.getOrThrow()
    }
}
