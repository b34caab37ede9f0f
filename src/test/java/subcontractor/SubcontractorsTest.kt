/*
 * Exercises the substitute repositories and screens against StandInServer, which start and stop
 * bracket around every test. The repository tests call SubcontractorRepository and
 * SubstituteWorkRepository directly through the API from StandInRider and check their Result2
 * outcomes. The screen tests sign in, launch SubcontractorActivity and poll Screen.texts with
 * MainThread.await until the UI catches up. Server state carries through a test, so an entry added
 * through one repository instance is what the activity later lists. The last test drives
 * SubcontractorFinishViewModel with plain doubles and reads its navigation and logout requests.
 */
package subcontractor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.testing.OpenScreens
import org.robolectric.shadows.ShadowDialog
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity
import app.pickup.tracking.IdentityCheckTracker
import app.rider.LogoutController
import app.rider.api.RiderApi
import app.subcontractor.navigation.SubcontractorNavigation
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.testing.Screen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import planner.MainThread
import app.subcontractor.CreateSubcontractorRequest
import app.subcontractor2.SubcontractorRepository
import app.util.DateTimeHelper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository
import guard.NativeLookup
import home.StandInRider
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Substitutes through their repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SubcontractorsTest {
    /**
     * Lazy, so the API is first built inside a test, after start has started the server.
     */
    private val api by lazy { StandInRider.api(RiderApi::class.java) }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    @Test
    fun anAddedSubstituteIsListedUntilItIsRemoved() = runBlocking {
        val repository = SubcontractorRepository(api, DateTimeHelper())
        val added = repository.addSubcontractor(
            CreateSubcontractorRequest("Ana", "Lopez", "+440000000002", "ana@example.com", LocalDate.of(1990, 2, 3)),
        )
        // The add succeeds, and single below fails unless the listing then holds exactly that one
        // entry.
        assertTrue(added is Result2.ResultSuccess)

        val listed = (repository.getSubcontractors() as Result2.ResultSuccess).data.single()
        // The listing joins the first and last names into fullName.
        assertEquals(listOf("Ana Lopez", "+440000000002", "ana@example.com"), listOf(listed.fullName, listed.phone, listed.emailAddress))

        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultSuccess)
        assertEquals(emptyList<Any>(), (repository.getSubcontractors() as Result2.ResultSuccess).data)
        // Removing the same uuid a second time fails, since that entry is no longer on the server.
        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultFailure)
    }

    @Test
    fun theSubstitutesChecksCountOnlyOnceTheFormIsSubmitted() = runBlocking {
        val repository = SubstituteWorkRepository(api)
        // The URL is fetched before anything is submitted, and the submitted check starts out as a
        // failure.
        val url = (repository.fetchWorkUrl() as Result2.ResultSuccess).data
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultFailure)

        // What the browser does with the page that the link opens.
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("submitted", "true").build()).build()).execute().close()

        // The link is the value of NativeLookup.decl(3) followed by web/right_to_work.
        assertEquals(NativeLookup.decl(3) + "web/right_to_work", url)
        // Only after the form post does the submitted check succeed.
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultSuccess)
    }

    /** The subcontractors screen, injected through RiderApp's graph for the signed-in rider. */
    private fun subcontractors(selfCreation: Boolean): Activity {
        // The screen relies on RiderApp's graph, so the test stops here under any other
        // application class.
        assertTrue(RuntimeEnvironment.getApplication() is RiderApp)
        StandInRider.signIn(RuntimeEnvironment.getApplication())
        // subs_self_creation selects between the list screen and the self-creation form, as the
        // two screen tests show.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubcontractorActivity::class.java).putExtra("subs_self_creation", selfCreation)
        // visible attaches the window, so the screen's texts and bounds can be read.
        return Robolectric.buildActivity(SubcontractorActivity::class.java, intent).setup().visible().get()
    }

    /** The texts of the dialog on screen (the view model's alert, in its own window). */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun theSubcontractorsScreenListsTheSubstitutesAndAConfirmedDeletionRemovesTheRow() {
        val repository = SubcontractorRepository(api, DateTimeHelper())
        runBlocking {
            // The substitute is created before the screen opens, so the screen's first load lists
            // it.
            repository.addSubcontractor(
                CreateSubcontractorRequest("Ana", "Lopez", "+440000000002", "ana@example.com", LocalDate.of(1990, 2, 3)),
            )
        }
        val activity = subcontractors(selfCreation = false)

        // The phone and e-mail appear together as one two-line text.
        MainThread.await { "Ana Lopez" in Screen.texts(activity) }
        assertTrue("+440000000002\nana@example.com" in Screen.texts(activity))

        // The bin beside the row asks first; only the dialog's remove button removes the substitute.
        val row = Screen.node(activity.window.decorView) { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Ana Lopez" } == true
        }!!
        // The name shows beside the phone and e-mail at the row's end.
        assertTrue(row.boundsInRoot.toString(), row.boundsInRoot.width > 0)
        // Walks up from the name node to the first ancestor that holds a clickable node, then
        // invokes that node's click, which opens the confirmation dialog.
        generateSequence(row) { it.parent }.firstNotNullOf { ancestor -> Screen.find(ancestor) { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Only the dialog's Remove button deletes; afterwards the row disappears and the server's
        // list is empty.
        MainThread.await { "Remove this substitute?" in Screen.texts(dialog()) }
        assertTrue(Screen.click(dialog(), "Remove"))
        MainThread.await { "Ana Lopez" !in Screen.texts(activity) }
        assertEquals(emptyList<Any>(), runBlocking { (repository.getSubcontractors() as Result2.ResultSuccess).data })
    }

    @Test
    fun aSelfCreatedSubstituteAccountNeedsEveryDetail() {
        val activity = subcontractors(selfCreation = true)
        MainThread.await { "Create your substitute account" in Screen.texts(activity) }

        // Submitting the empty form shows the missing-details dialog and creates nothing on the
        // server.
        Screen.click(activity, "Create account")
        MainThread.await { "Some details are missing" in Screen.texts(dialog()) }
        assertEquals(emptyList<Any>(), runBlocking { (SubcontractorRepository(api, DateTimeHelper()).getSubcontractors() as Result2.ResultSuccess).data })
    }

    @Test
    fun theSuccessScreenReturnsToTheListOrLogsOutASelfCreatedSubstitute() {
        val strings = StringsImpl(RuntimeEnvironment.getApplication())
        val logouts = mutableListOf<LogoutReason>()
        val logout = StandInRider.double(LogoutController::class.java) { name, args ->
            if (name == "logout") logouts += args[0] as LogoutReason
            null
        }
        val navigation = SubcontractorNavigation()
        val tracker = StandInRider.double(IdentityCheckTracker::class.java)

        // Created with a name and without the self-creation flag, the finish screen's title uses
        // that name, and closing it returns to the list.
        val holder = SubcontractorFinishViewModel(navigation, strings, logout, tracker, SavedStateHandle(mapOf("name" to "Ana")))
        assertTrue(holder.currentState.mainText.toString().startsWith(strings.get(R.string.rider_substitution_account_holders_finish_screen_title, "Ana")))
        holder.closeScreen()
        val back = runBlocking { holder.navigationActions.first() }
        // Going back targets the list route and pops up to and including it, with no logout.
        assertEquals(listOf(navigation.subcontractorListRoute, navigation.subcontractorListRoute, true), listOf(back.destination, back.popUpTo, back.inclusive))
        assertEquals(emptyList<LogoutReason>(), logouts)

        // With subs_self_creation set to true, closing logs out with SWITCH_ACCOUNT instead of
        // navigating back.
        val self = SubcontractorFinishViewModel(navigation, strings, logout, tracker, SavedStateHandle(mapOf("subs_self_creation" to true)))
        self.closeScreen()
        assertEquals(listOf(LogoutReason.SWITCH_ACCOUNT), logouts)
    }
}
