package app.backstage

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
import app.util.DeviceInfo2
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

/** X1-X5: the Backstage debug menus, through their view models as the dev settings graph builds them. */
@RunWith(RobolectricTestRunner::class)
class BackstageMenusTest {

    private val context = RuntimeEnvironment.getApplication()

    /** X1: each row of the menu opens its own dev settings screen. */
    @Test
    fun menuRowsOpenTheirScreens() {
        val presenter = BackstageMenuPresenter(StandInRider.double(DeviceInfo2::class.java) { _, _ -> "1.0" })
        val actions = navigationOf(presenter)
        val state = presenter.currentState
        (state.topSection + state.middleSection + state.bottomSection).forEach { it.onClickAction!!(it) }
        awaitMain { actions.size == 7 }
        assertEquals(
            listOf(
                DevSettingsItems.experimentalFeatures, DevSettingsItems.appOverrides, DevSettingsItems.sampleUi,
                DevSettingsItems.webviews, DevSettingsItems.logs, DevSettingsItems.events, DevSettingsItems.dangerZone,
            ),
            actions.map { it.destination },
        )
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
