package app.backstage

import android.content.Intent
import android.preference.PreferenceManager
import app.util.encodeBase64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.debug.apilog.DebugSettingsStore
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.testing.Screen
import org.junit.After
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.apilog.session.ApiLogDetailViewModel
import app.apilog.session.ApiLogSessionViewModel
import app.apilog.session.ApiLogSessionsViewModel
import app.apilog.session.RelativeTimeFormatter
import app.debug.apilog.ApiLogRecorder
import app.devsettings.DevSettingsItems
import app.featureconfig.PreferencesFeatureConfigurations
import app.mvi.BaseViewModel2
import app.mvi.NavigationAction
import app.rider.LogoutController
import app.util.CompletableSubscriber
import com.google.gson.Gson
import com.jalravo.driverapp.DevFlagType
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.debug.data.ApiLogRepository
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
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

/** X1-X5: the Backstage debug menus, from the support hub through the graph, then through their view models. */
@RunWith(RobolectricTestRunner::class)
class BackstageMenusTest {
    private val frameDelay = ShadowChoreographer.getFrameDelay()

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        StandInServer.stop()
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(frameDelay)
    }

    /**
     * X1 and X3 through RiderApp's graph: once the setup turned the debug menu on (as the splash stores it), the
     * support hub's "Debug Menu" opens Backstage, whose app overrides' mock-server switch has a size and stores test mode.
     */
    @Test
    fun theHubsDebugMenuOpensBackstageWhoseOverridesSwitchStoresTestMode() {
        StandInServer.start()
        assertTrue(context is RiderApp)
        StandInRider.signIn(context)
        FeatureFlagStore(context).setDebugEnabled(true)
        // The hub's spinner draws endless frames: the display's vsync comes every 16 ms of the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val opened = Intent(context, GarvaTraActivity::class.java).putExtra("support_screen_type_extra", "Home".encodeBase64())
        val hub = Robolectric.buildActivity(GarvaTraActivity::class.java, opened).setup().visible().get()
        onFrames { "Debug Menu" in Screen.texts(hub) }

        Screen.click(hub, "Debug Menu")
        onFrames { "App overrides" in Screen.texts(hub) }
        Screen.click(hub, "App overrides")
        onFrames { Screen.node(hub.window.decorView) { SemanticsProperties.ToggleableState in it.config } != null }
        val switch = Screen.node(hub.window.decorView) { SemanticsProperties.ToggleableState in it.config }!!
        assertTrue(switch.boundsInRoot.toString(), switch.boundsInRoot.width > 0 && switch.boundsInRoot.height > 0)

        val settings = { DebugSettingsStore(PreferenceManager.getDefaultSharedPreferences(context), context) }
        val before = settings().isTestMode
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!before, settings().isTestMode)
    }

    /** X2: a feature row's toggle stores the opposite of what the row showed, and the row follows. */
    @Test
    fun experimentalFeatureToggleIsStored() {
        val flags = FeatureFlagStore(context)
        val presenter = ExperimentalFeaturesPresenter(flags, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()))
        awaitMain { presenter.currentState != null }
        val flag = DevFlagType.values().first { it != DevFlagType.CONFIRM_IDENTITY }
        val row = presenter.currentState!!.items.single { it.title == flag.getName() }
        val before = flags.isFlagEnabled68(flag)
        assertEquals(before, row.isFormElementChecked)

        row.onClickAction!!(row)
        assertEquals(!before, flags.isFlagEnabled68(flag))
        awaitMain { presenter.currentState!!.items.single { it.title == flag.getName() }.isFormElementChecked != before }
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

    private fun onFrames(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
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
