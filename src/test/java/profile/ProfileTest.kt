package profile

import androidx.lifecycle.LifecycleObserver
import app.featureconfig.FeatureConfigurations
import app.profile.ApiMapper
import app.profile.ProfileInteractor
import app.profile.ProfileRepository
import app.profile.edit.EmailEditUiState
import app.profile.edit.FieldValue
import app.profile.edit.PaymentDetailsEditUiState
import app.profile.edit.PaymentDetailsStateMapper
import app.profile.edit.RiderProfileUiState
import app.rider.LogoutController
import app.rider.TimedCache
import app.util.CompletableSubscriber
import app.util.DateTimeHelper
import app.validation.EmailValidator
import app.validation.PaymentDetailsErrorMapper
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsScreen
import com.jalravo.driverapp.feature.profile.view.ProfileScreen
import com.jalravo.driverapp.feature.profile.view.ProfileView
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import emergencycontact.EditEmailPresenter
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

/** The rider's profile (jobs H1, H3, H6) through its presenters, against the stand-in rider API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ProfileTest {
    private val context = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<String>()

    private lateinit var interactor: ProfileInteractor
    private lateinit var mapper: PaymentDetailsStateMapper
    private lateinit var errors: SimpleErrorBehaviour

    @Before
    fun start() {
        StandInServer.start()
        val repository = ProfileRepository(
            StandInRider.api(ApiInterface::class.java), ApiMapper(), StandInRider.riderInfo(context),
            TimedCache<Profile>(DateTimeHelper()), FeatureFlagStore(context),
        )
        interactor = ProfileInteractor(repository, MainThread.schedulers, CompletableSubscriber())
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getZalmeRixConfiguration") ZalmeRixConfiguration.createDefault() else null
        }
        mapper = PaymentDetailsStateMapper(configurations, FeatureFlagStore(context), StringsImpl(context))
        errors = SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))
    }

    @After
    fun stop() = StandInServer.stop()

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

        presenter.loadProfile()
        MainThread.await { loaded != null }

        assertEquals(listOf("Empty", "Loaded"), shown)
        assertEquals("Sam Rider", loaded!!.riderName)
        assertEquals("sam.rider@example.com", loaded!!.riderEmail)
        assertTrue(loaded!!.paymentDetailsVisible)
    }

    @Test
    fun aBlankEmailIsRefusedBeforeAnyRequestAndANewOneIsSavedAndShownOnTheProfile() {
        val presenter = EditEmailPresenter(errors, interactor, EmailValidator(), mapper)
        presenter.view = object : Screen(), ProfileView {
            override fun showProfile(uiModel: EmailEditUiState) { shown += uiModel.javaClass.simpleName }
        }

        presenter.submitEmail("  ")
        assertEquals(listOf("Validation"), shown)

        presenter.submitEmail("new.address@example.com")
        MainThread.await { "closed" in shown }

        var email: String? = null
        interactor.loadProfile().subscribe { if (it is com.jalravo.driverapp.model.Lce.Data) email = it.data.riderEmail }
        MainThread.await { email != null }
        assertEquals("new.address@example.com", email)
    }

    @Test
    fun paymentDetailsWithAnEmptyFieldAreNotSent() {
        val presenter = ProfileEditPaymentDetailsPresenter(errors, interactor, PaymentDetailsErrorMapper(), mapper)
        val states = mutableListOf<PaymentDetailsEditUiState>()
        presenter.view = object : Screen(), ProfileEditPaymentDetailsScreen {
            override fun showDetails(uiModel: PaymentDetailsEditUiState) { states += uiModel }
        }

        presenter.saveFields(listOf(FieldValue("sort_code", "112233"), FieldValue("account_number", " ")))

        val validation = states.single() as PaymentDetailsEditUiState.Validation
        assertEquals(listOf("account_number"), validation.validations.map { it.id })
    }
}
