/*
 * Covers the rider's profile against StandInServer in two ways. The presenter tests wire
 * ProfileRepository, ProfileInteractor and the payment-details mapper by hand in start. Each
 * presenter gets an anonymous view that records into shown, and the test pumps the main looper
 * with MainThread.await. The editor tests run under RiderApp: they sign the rider in, launch the
 * activity and wait until it shows the stored value. Then they type, save and wait for a field
 * error or for the activity to finish.
 */
package profile

import androidx.lifecycle.LifecycleObserver
import app.featureconfig.FeatureConfigurations
import app.profile.ApiMapper
import app.profile.ProfileInteractor
import app.profile.ProfileRepository
import app.profile.edit.FieldValue
import app.profile.edit.PaymentDetailsEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.RiderProfileUiState
import app.rider.LogoutController
import app.rider.TimedCache
import app.util.CompletableSubscriber
import app.util.DateTimeHelper
import app.validation.PaymentDetailsErrorMapper
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsScreen
import com.jalravo.driverapp.feature.profile.view.ProfileScreen
import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen as ScreenTexts
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import emergencycontact.ProfileEditPaymentDetailsPresenter
import emergencycontact.ProfilePresenter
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
import org.robolectric.annotation.Config
import planner.MainThread
import standin.StandInServer

/**
 * The rider's profile against the stand-in rider API: the overview and payment details through their
 * presenters; the e-mail, phone and emergency-contact editors through RiderApp's graph, with the field
 * errors of the app's own checks and of the server's 422.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ProfileTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by every recording view here, the inner Screen base included. JUnit makes a new test
     * instance for each test, so the list starts empty every time.
     */
    private val shown = mutableListOf<String>()

    /**
     * Set in start, which runs before each test, so these are ready whenever a test body runs.
     */
    private lateinit var interactor: ProfileInteractor
    private lateinit var mapper: PaymentDetailsStateMapper
    private lateinit var errors: SimpleErrorBehaviour

    @Before
    fun start() {
        // Started before anything is built.
        StandInServer.start()
        val repository = ProfileRepository(
            StandInRider.api(ApiInterface::class.java), ApiMapper(), StandInRider.riderInfo(context),
            TimedCache<Profile>(DateTimeHelper()), FeatureFlagStore(context),
        )
        interactor = ProfileInteractor(repository, MainThread.schedulers, CompletableSubscriber())
        // Answers getZalmeRixConfiguration with the default configuration, and any other call with
        // null.
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getZalmeRixConfiguration") ZalmeRixConfiguration.createDefault() else null
        }
        mapper = PaymentDetailsStateMapper(configurations, FeatureFlagStore(context), StringsImpl(context))
        errors = SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))
    }

    /**
     * finally makes sure the server stops even when OpenScreens.end throws.
     */
    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    /**
     * Inner, so its calls append to the test's shown list. The payment-details view below takes
     * these members from it and only adds showDetails.
     */
    private abstract inner class Screen {
        fun addLifecycleObserver(observer: LifecycleObserver) = Unit
        fun close() { shown += "closed" }
        fun showErrorDialog(errorDataMessage: ErrorDataMessage) { shown += "error dialog" }
    }

    @Test
    fun theProfileShowsTheRiderFromTheServer() {
        val presenter = ProfilePresenter(errors, interactor, mapper)
        var loaded: RiderProfileUiState.Loaded? = null
        presenter.view = object : ProfileScreen {
            override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
            override fun showActions(uiModel: RiderProfileUiState) {
                shown += uiModel.javaClass.simpleName
                if (uiModel is RiderProfileUiState.Loaded) loaded = uiModel
            }
            override fun showPrompt() = Unit
            override fun dismiss() = Unit
            override fun showSuccess() = Unit
            override fun hideKeyboard() = Unit
        }

        // loadProfile returns before the data arrives, so the main looper is pumped until a Loaded
        // state is seen.
        presenter.loadProfile()
        MainThread.await { loaded != null }

        // Empty comes first, then exactly one Loaded.
        assertEquals(listOf("Empty", "Loaded"), shown)
        assertEquals("Sam Rider", loaded!!.riderName)
        assertEquals("sam.rider@example.com", loaded!!.riderEmail)
        assertTrue(loaded!!.paymentDetailsVisible)
    }

    /** An editor as the account details open it, injected through RiderApp's graph, once it shows the rider's [value]. */
    private fun <T : Activity> editor(screen: Class<T>, value: String): T {
        // Signs the rider in before the activity is built.
        StandInRider.signIn(context)
        StandInRider.riderInfo(context)
        val editor = Robolectric.buildActivity(screen).setup().visible().get()
        // Waits until the rider's current value shows, so the editor's data is in before any field
        // is edited.
        MainThread.await { ScreenTexts.texts(editor).contains(value) }
        return editor
    }

    private fun Activity.field(id: Int): TextInputEditText = findViewById(id)
    private fun Activity.error(id: Int): String? = findViewById<TextInputLayout>(id).error?.toString()
    /** Taps the editor's save button, which the rider sees: it has a size. */
    private fun Activity.save() = findViewById<View>(R.id.update_action_button).let { button ->
        assertTrue("save button ${button.width}x${button.height}", button.width > 0 && button.height > 0)
        // The click comes only after the size check, so a button that was never laid out fails
        // with its size instead of being clicked unseen.
        button.performClick()
    }

    @Test
    @Config(application = RiderApp::class)
    fun aBlankOrRefusedEmailShowsItsErrorUntilTheCorrectionIsTypedAndSaved() {
        val editor = editor(ProfileEditEmailActivity::class.java, "sam.rider@example.com")
        val email = editor.field(R.id.profile_edit_email_input)

        // The app refuses a blank address in its own check, at once: the error is asserted with no
        // wait.
        email.setText(" ")
        editor.save()
        assertEquals(editor.getString(R.string.profile_edit_email_error_empty), editor.error(R.id.profile_edit_email))
        // This address passes the local check and is refused by the server, so its error has to be
        // awaited.
        email.setText("sam.rider@")
        editor.save()
        MainThread.await { editor.error(R.id.profile_edit_email) == "Enter a valid email address" }
        // Typing the correction clears the server's field error.
        email.setText("new.address@example.com")
        // Read right after setText with no wait, so the error clears as the text changes.
        assertEquals(null, editor.error(R.id.profile_edit_email))
        editor.save()
        MainThread.await { editor.isFinishing }

        var saved: String? = null
        // Reads the profile back through the interactor. Only the Lce.Data emission carries the
        // saved address.
        interactor.loadProfile().subscribe { if (it is com.jalravo.driverapp.model.Lce.Data) saved = it.data.riderEmail }
        MainThread.await { saved != null }
        assertEquals("new.address@example.com", saved)
    }

    @Test
    @Config(application = RiderApp::class)
    fun thePhoneEditorAsksBeforeDiscardingAChangeAndSavesTheCorrectedNumber() {
        val editor = editor(ProfileEditPhoneActivity::class.java, "+440000000001")
        val phone = editor.field(R.id.profile_edit_phone_input)

        phone.setText("+44 12ab")
        // A changed field makes back ask first instead of closing the editor.
        editor.onBackPressed()
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(ScreenTexts.texts(discard.window!!.decorView).contains(editor.getString(R.string.profile_discard_dialog_title)))
        discard.dismiss()
        // Dismissing the dialog keeps the editor open, with the save button still shown.
        assertTrue(!editor.isFinishing && editor.findViewById<View>(R.id.update_action_button).isShown)

        // Saves the same unaccepted number, which comes back with the phone field error.
        editor.save()
        MainThread.await { editor.error(R.id.profile_edit_phone) == "Enter a valid phone number" }
        phone.setText("+44 7700 900123")
        editor.save()
        MainThread.await { editor.isFinishing }
    }

    @Test
    @Config(application = RiderApp::class)
    fun anEmergencyContactWithoutANameIsRefusedAndTheNamedOneSaved() {
        val editor = editor(ProfileEditEmergencyContactActivity::class.java, "Alex Rider")
        val name = editor.field(R.id.profile_edit_emergency_contact_name_input)

        name.setText("")
        editor.save()
        // An empty name is refused with a field error on the name field.
        MainThread.await { editor.error(R.id.profile_edit_emergency_contact_name) == "Enter a name" }
        // The refusal comes in a dialog, as in the other editors, with no full-screen error over the fields.
        assertTrue(!editor.findViewById<View>(R.id.error_view).isShown && ShadowDialog.getLatestDialog()?.isShowing == true)
        name.setText("Alex Rider Senior")
        editor.save()
        MainThread.await { editor.isFinishing }
    }

    @Test
    fun paymentDetailsWithAnEmptyFieldAreNotSent() {
        // Built with the Screen base, which supplies the common view members.
        val presenter = ProfileEditPaymentDetailsPresenter(errors, interactor, PaymentDetailsErrorMapper(), mapper)
        val states = mutableListOf<PaymentDetailsEditUiState>()
        presenter.view = object : Screen(), ProfileEditPaymentDetailsScreen {
            override fun showDetails(uiModel: PaymentDetailsEditUiState) { states += uiModel }
        }

        // Both fields go in one call, and the blank account number makes the call fail validation.
        presenter.saveFields(listOf(FieldValue("sort_code", "112233"), FieldValue("account_number", " ")))

        // single() requires exactly one state, so no further state from a save may follow. It is
        // read with no wait, so the validation state has to arrive at once.
        val validation = states.single() as PaymentDetailsEditUiState.Validation
        assertEquals(listOf("account_number"), validation.validations.map { it.id })
    }
}
