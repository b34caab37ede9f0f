package tax

import android.os.Looper
import app.analytics.DocumentEvents
import app.belmemex.BelmeMexMapper
import app.featureconfig.PreferencesFeatureConfigurations
import app.navigation4.IntentLauncher
import app.rider.LogoutController
import app.rider.api.RiderApi
import app.tax.documents.BelmeMexRepository
import app.util.WebBrowserLauncher
import com.google.gson.Gson
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ScreenMapper
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel
import com.jalravo.driverapp.feature.tax.dac7.view.DocumentsSectionState
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Tax documents through the screen's view model, against the stand-in rider API; only an HTTP failure counts as a failed document load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class TaxDocumentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Names of the DocumentEvents methods the view model calls, in call order; the double answers
     * every call with null.
     */
    private val tracked = mutableListOf<String>()

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    /**
     * The default API is built on each call while the server is up; the error test passes one it
     * built before stopping the server.
     */
    private fun viewModel(api: RiderApi = StandInRider.api(RiderApi::class.java)): Dac7ViewModel {
        val strings = StringsImpl(context)
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        return Dac7ViewModel(
            BelmeMexRepository(api, BelmeMexMapper()),
            Dac7ScreenMapper(strings, SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings), configurations),
            IntentLauncher(context), configurations, StandInRider.double(DocumentEvents::class.java) { name, _ -> tracked += name; null }, WebBrowserLauncher(context), strings,
        )
    }

    /**
     * Up to 300 rounds of draining the main looper then sleeping 20 ms, so roughly 6 s at most;
     * the last state is returned even if the predicate never held, so callers must assert on the
     * result.
     */
    private fun Dac7ViewModel.awaitState(done: (Dac7ViewModel.ScreenState) -> Boolean): Dac7ViewModel.ScreenState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(readOnlyState.value)) return readOnlyState.value
            Thread.sleep(20)
        }
        return readOnlyState.value
    }

    @Test
    fun aRiderWithoutTaxDocumentsSeesTheEmptyState() {
        // Any state past Loading ends the wait, so an Error here fails on the cast to Valid rather
        // than by timing out.
        val state = viewModel().awaitState { it !is Dac7ViewModel.ScreenState.Loading }

        val section = (state as Dac7ViewModel.ScreenState.Valid).state.documentsSectionState
        assertEquals("No tax documents yet", (section as DocumentsSectionState.Empty).title)
    }

    @Test
    fun anUnreachableServerGivesTheErrorScreenButNoFailedDocumentEvent() {
        val api = StandInRider.api(RiderApi::class.java)
        // The API object already exists, so its requests now go to a server that is no longer
        // running.
        StandInServer.stop()
        val viewModel = viewModel(api)

        val state = viewModel.awaitState { it is Dac7ViewModel.ScreenState.Error }
        assertTrue(state.toString(), state is Dac7ViewModel.ScreenState.Error)
        // Only the refresh is tracked, so no failed-document event was recorded for this network
        // failure.
        assertEquals(listOf("refreshDocument"), tracked)
    }
}
