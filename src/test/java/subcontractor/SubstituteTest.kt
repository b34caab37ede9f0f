/*
 * Checks the substitute identity gate in SubstituteZalmeRixViewModel against StandInServer, which
 * is started and stopped around each test. The view model is given a real
 * SubstituteWorkRepository, and its navigation actions are collected into a list from its own
 * scope. The steps are: start the checks to get a browser route, fail to continue before
 * submitting, post the form as the browser would, then continue home. The logout double records
 * the reason sent by the top bar's navigation.
 */
package subcontractor

import app.util.decodeBase64
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.LogoutController
import app.rider.api.RiderApi
import app.substitute.SubstituteRoutes
import com.google.gson.Gson
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.StringsImpl
import driver.substitution.errors.SubstitutionErrorConverter
import guard.ShieldApplication
import home.StandInRider
import com.squareup.moshi.Moshi
import app.mvi.NavigationAction
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import standin.StandInServer
import subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel

/** Working as a substitute: the identity gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SubstituteTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    private val logouts = mutableListOf<LogoutReason>()
    /**
     * Records the reason of each logout call; every call returns null.
     */
    private val logout = StandInRider.double(LogoutController::class.java) { name, args ->
        if (name == "logout") logouts += args[0] as LogoutReason
        null
    }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() {
        StandInServer.stop()
    }

    @Test
    fun theSubstituteStartsTheChecksInTheBrowserAndContinuesHomeOnlyOnceTheyAreSubmitted() {
        val routes = SubstituteRoutes()
        val repository = SubstituteWorkRepository(StandInRider.api(RiderApi::class.java))
        val viewModel = SubstituteZalmeRixViewModel(
            strings, logout, routes, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()), repository,
            SubstitutionErrorConverter(SimpleErrorBehaviour(logout, strings), strings),
        )

        val navigations = mutableListOf<NavigationAction>()
        // Collection starts before any click, so no navigation action is missed.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        viewModel.currentState.startChecksButtonState.buttonClickListener()
        MainThread.await { navigations.isNotEmpty() }
        // The first action is the browser launch. Removing it leaves the list empty for the home
        // navigation checked later.
        val browser = navigations.removeAt(0)
        assertEquals(routes.launchExternalBrowserRoute, browser.destination)
        // The route decodes its argument from Base64 (SubstituteNavGraph).
        val url = browser.args.single().decodeBase64()!!

        // Not submitted yet: continuing shows an error and stays.
        viewModel.currentState.nextButtonState.buttonClickListener()
        // Continuing before submitting raises a dialog, which is dismissed before the next
        // attempt.
        MainThread.await { viewModel.dialogState2.value != null }
        viewModel.dismissDialog()

        // Posts submitted=true to the decoded URL, as the browser page would.
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("submitted", "true").build()).build()).execute().close()
        viewModel.currentState.nextButtonState.buttonClickListener()
        MainThread.await { navigations.isNotEmpty() }
        // single also proves that no other navigation happened since the browser launch was taken
        // out.
        assertEquals(routes.homeRoute, navigations.single().destination)
        // The next button becomes enabled again after the navigation.
        MainThread.await { viewModel.currentState.nextButtonState.enabled }

        // The top bar's navigation button logs out with MANUAL.
        viewModel.currentState.topBarState.navigation!!.onClick()
        assertEquals(listOf(LogoutReason.MANUAL), logouts)
    }
}
