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
import androidx.lifecycle.SavedStateHandle
import app.apilog.session.ApiLogDetailViewModel
import app.apilog.session.ApiLogSessionViewModel
import app.apilog.session.ApiLogSessionsViewModel
import app.apilog.session.RelativeTimeFormatter
import app.debug.apilog.ApiLogRecorder
import app.devsettings.DevSettingsItems
import app.mvi.BaseViewModel2
import app.mvi.NavigationAction
import app.rider.LogoutController
import app.util.CompletableSubscriber
import com.jalravo.driverapp.DevFlagType
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.debug.data.ApiLogRepository
import com.jalravo.driverapp.model.StringsImpl
import home.StandInRider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** X1-X7: the Backstage debug menus, from home's support hub through the graph; the API logs' rules through their view models. */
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
        try { StandInRider.awaitMain(done = done) } catch (e: IllegalStateException) { throw AssertionError(Screen.texts(hub).toString(), e) }

    /** X1 and X3: Backstage's app overrides: the mock-server switch has a size and stores test mode. */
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

    /** X2: a tapped feature row stores the opposite of what it showed, and its switch follows. */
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

    /** X4: the start's requests, logged once the setup turned the debug menu on, are cleared by the danger zone. */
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

    /** X6: the events browser lists the analytics events that the app tracked on its way home. */
    @Test
    fun theEventsBrowserListsTheEventsTrackedOnTheWayHome() {
        val hub = backstage("Events")
        until(hub) { "Analytics Events" in Screen.texts(hub) && "Viewed Home" in Screen.texts(hub) }
    }

    /** X7: the web views menu's "Care WebView" opens the Care web view screen. */
    @Test
    fun theWebViewsMenuOpensTheCareWebView() {
        val hub = backstage("Webviews")
        until(hub) { "Care WebView" in Screen.texts(hub) }
        Screen.click(hub, "Care WebView")
        until(hub) { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(CareWebViewSupportActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)
    }

    /** X5 and X4: recorded calls are browsed by session, searched and opened; the danger zone clears them. */
    @Test
    fun apiLogsAreBrowsedAndCleared() {
        val recorder = ApiLogRecorder(ApiLogRepository(context), CompletableSubscriber())
        onWorker {
            val request = Request.Builder().url("http://127.0.0.1/api/v5/sync")
                .post("""{"online":true}""".toRequestBody("application/json".toMediaType())).build()
            recorder.onRequest(request)
            recorder.onResponse(Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"step":"standby"}""".toResponseBody("application/json".toMediaType())).build())
            recorder.onRequest(Request.Builder().url("http://127.0.0.1/api/capabilities").build())
        }
        val errors = ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)))

        val sessions = ApiLogSessionsViewModel(recorder, errors, RelativeTimeFormatter(context))
        awaitMain { sessions.currentState.items.isNotEmpty() }
        val sessionActions = navigationOf(sessions)
        sessions.currentState.items.single().let { it.onClickAction!!(it) }
        awaitMain { sessionActions.isNotEmpty() }
        assertEquals(DevSettingsItems.logsSession, sessionActions.single().destination)
        val sessionId = sessionActions.single().args.single()

        val session = ApiLogSessionViewModel(recorder, errors, SavedStateHandle(mapOf("sessions_key" to sessionId)))
        awaitMain { session.currentState.items.size == 3 }
        session.currentState.onSearchChanged("v5/sync")
        awaitMain { session.currentState.items.size == 2 }
        val logActions = navigationOf(session)
        session.currentState.items.single { it.text1 == "Response: 200" }.onClick()
        awaitMain { logActions.isNotEmpty() }
        val (openedSession, logId) = logActions.single().args.toList()
        assertEquals(sessionId, openedSession)

        val detail = ApiLogDetailViewModel(recorder, errors, SavedStateHandle(mapOf("sessions_key" to sessionId, "id_key" to logId)))
        awaitMain { detail.currentState.json != null }
        assertEquals("{\n  \"step\": \"standby\"\n}", detail.currentState.json)

        val dangerZone = DangerZoneViewModel(recorder)
        dangerZone.currentState.items.single { it.title!!.startsWith("Clear API logs") }.let { it.onClickAction!!(it) }
        awaitMain { (onWorker { recorder.getSessionIds("") } as Result2.ResultSuccess).data.isEmpty() }
    }

    private fun navigationOf(viewModel: BaseViewModel2<*>): MutableList<NavigationAction> {
        val actions = mutableListOf<NavigationAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationActions.collect { actions += it } }
        return actions
    }

    /** Room refuses the main thread, so the recorder is driven from a worker thread. */
    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block() } } }.join()
        return result!!.getOrThrow()
    }

    /** The view models load on the IO dispatcher and go on on the main looper. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }
}
