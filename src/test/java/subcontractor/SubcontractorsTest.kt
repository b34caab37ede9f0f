package subcontractor

import androidx.lifecycle.ViewModel
import app.navigation4.ComposeNavigator
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityBase
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityInjector
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import java.lang.reflect.Proxy
import javax.inject.Provider
import app.dialog.RiderAlertDialogState
import app.pickup.tracking.IdentityCheckTracker
import app.rider.LogoutController
import app.rider.api.RiderApi
import app.subcontractor.navigation.SubcontractorNavigation
import app.subcontractor3.SubcontractorListMapper
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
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
import guard.ShieldApplication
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
import org.robolectric.annotation.Config
import standin.StandInServer

/** Substitutes (jobs J1, J3) through their repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SubcontractorsTest {
    private val api by lazy { StandInRider.api(RiderApi::class.java) }

    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() {
        StandInServer.stop()
    }

    @Test
    fun anAddedSubstituteIsListedUntilItIsRemoved() = runBlocking {
        val repository = SubcontractorRepository(api, DateTimeHelper())
        val added = repository.addSubcontractor(
            CreateSubcontractorRequest("Ana", "Lopez", "+440000000002", "ana@example.com", LocalDate.of(1990, 2, 3)),
        )
        assertTrue(added is Result2.ResultSuccess)

        val listed = (repository.getSubcontractors() as Result2.ResultSuccess).data.single()
        assertEquals(listOf("Ana Lopez", "+440000000002", "ana@example.com"), listOf(listed.fullName, listed.phone, listed.emailAddress))

        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultSuccess)
        assertEquals(emptyList<Any>(), (repository.getSubcontractors() as Result2.ResultSuccess).data)
        assertTrue(repository.removeSubcontractor(listed.uuid) is Result2.ResultFailure)
    }

    @Test
    fun theSubstitutesChecksCountOnlyOnceTheFormIsSubmitted() = runBlocking {
        val repository = SubstituteWorkRepository(api)
        val url = (repository.fetchWorkUrl() as Result2.ResultSuccess).data
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultFailure)

        // What the browser does with the page that the link opens.
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("submitted", "true").build()).build()).execute().close()

        assertEquals(NativeLookup.decl(3) + "web/right_to_work", url)
        assertTrue(repository.rightToWorkSubmitted() is Result2.ResultSuccess)
    }

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: SubcontractorViewModel): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, SubcontractorActivityInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"))) { _, method, args ->
            when (method.name) {
                "injectSubcontractorActivity" -> (args[0] as SubcontractorActivity).apply {
                    subcontractorNavigation = SubcontractorNavigation()
                    composeActivityNavigator = StandInRider.double(ComposeNavigator::class.java)
                }.let { null }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(SubcontractorViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(SubcontractorViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getViewModelKeys" -> mapOf(SubcontractorViewModel::class.java to true)
                "savedStateHandle", "viewModelLifecycle", "build", "getViewModelComponentBuilder" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun theSubcontractorsScreenListsTheSubstitutesAndAConfirmedDeletionRemovesTheRow() {
        val repository = SubcontractorRepository(api, DateTimeHelper())
        runBlocking {
            repository.addSubcontractor(
                CreateSubcontractorRequest("Ana", "Lopez", "+440000000002", "ana@example.com", LocalDate.of(1990, 2, 3)),
            )
        }
        val strings = StringsImpl(RuntimeEnvironment.getApplication())
        val errors = ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings))
        val viewModel = SubcontractorViewModel(SubcontractorNavigation(), repository, SubcontractorListMapper(strings, errors))
        val controller = Robolectric.buildActivity(SubcontractorActivity::class.java)
        val activity = controller.get()
        val component = component(viewModel)
        SubcontractorActivityBase::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        MainThread.await { "Ana Lopez" in Screen.texts(activity) }
        assertTrue("+440000000002\nana@example.com" in Screen.texts(activity))

        // The bin asks first; only the dialog's delete button removes the substitute.
        viewModel.dispatch(SubcontractorAction.DeleteSubcontractorItem(viewModel.currentState.subcontractorList.single().subcontractorId))
        MainThread.await { viewModel.dialogState2.value != null }
        (viewModel.dialogState2.value as RiderAlertDialogState).positive.onClick()
        MainThread.await { "Ana Lopez" !in Screen.texts(activity) && viewModel.currentState.subcontractorList.isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { (repository.getSubcontractors() as Result2.ResultSuccess).data })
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

        val holder = SubcontractorFinishViewModel(navigation, strings, logout, tracker, SavedStateHandle(mapOf("name" to "Ana")))
        assertTrue(holder.currentState.mainText.toString().startsWith(strings.get(R.string.rider_substitution_account_holders_finish_screen_title, "Ana")))
        holder.closeScreen()
        val back = runBlocking { holder.navigationActions.first() }
        assertEquals(listOf(navigation.subcontractorListRoute, navigation.subcontractorListRoute, true), listOf(back.destination, back.popUpTo, back.inclusive))
        assertEquals(emptyList<LogoutReason>(), logouts)

        val self = SubcontractorFinishViewModel(navigation, strings, logout, tracker, SavedStateHandle(mapOf("subs_self_creation" to true)))
        self.closeScreen()
        assertEquals(listOf(LogoutReason.SWITCH_ACCOUNT), logouts)
    }
}
