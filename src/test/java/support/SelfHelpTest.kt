package support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.call.state.VoipCallService2
import app.dialog.RiderAlertDialogState
import app.featureconfig.FeatureConfigurations
import app.garvatra.menu.AboutSectionProvider
import app.garvatra.menu.RiderSupportSectionProvider
import app.garvatra.menu.SelfHelpMenuBuilder
import app.mvi.NavigationAction
import app.navigation4.CommonRoutes
import app.navigation4.ComposeNavigator
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.selfhelp.SelfHelpUseCase
import app.support2.SupportRoutes
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel
import app.util.encodeBase64
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.view.BaseSelfHelpMoreDetailsActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsInjector
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import garvatra.GarvaTraMapper
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.launch
import login.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import voip.analytics.VoipCallAnalytics

/** The support hub's menu as its view model maps it (E1, E5), and reporting a problem from a self-help topic's details (E2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SelfHelpTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    private val errors = ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings))

    private fun hub(entryPoint: String?): GarvaTraViewModel {
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getSupportConfiguration") SupportConfiguration(riderHelpNumber = "+440000000099") else null
        }
        val riderInfo = StandInRider.riderInfo(context).apply { isOnCall = true }
        val mapper = GarvaTraMapper(
            strings,
            { RiderSupportSectionProvider(riderInfo, { configurations }, FeatureFlagStore(context)) },
            Provider<SelfHelpMenuBuilder> { error("not opened from the transit flow") },
            Provider<AboutSectionProvider> { error("not opened from the login") },
            errors,
            StandInRider.double(VoipCallService2::class.java),
            StandInRider.double(VoipCallAnalytics::class.java),
        )
        val extras = entryPoint?.let { mapOf("support_screen_type_extra" to it.encodeBase64()) } ?: emptyMap()
        return GarvaTraViewModel(mapper, { StandInRider.double(RiderActionRepository::class.java) },
            StandInRider.double(LoginStatus::class.java), SavedStateHandle(extras))
    }

    private fun navigations(viewModel: app.mvi.BaseViewModel2<*>) = mutableListOf<NavigationAction>().also { seen ->
        viewModel.scope.launch { viewModel.navigationActions.collect { seen += it } }
    }

    @Test
    fun fromHomeTheHubListsTheFaqAndDialsRiderSupportWithTheNumberEncodedForItsRoute() {
        val hub = hub("Home")
        val navigations = navigations(hub)
        MainThread.await { hub.currentState != null }

        val rows = hub.currentState!!.sections.map { section -> section.items.map { it.title } }
        assertEquals(2, rows.size)
        hub.currentState!!.sections[1].items.single().onClickAction!!(hub.currentState!!.sections[1].items.single())
        MainThread.await { navigations.isNotEmpty() }

        val call = navigations.single()
        assertEquals(SupportRoutes.callScreen, call.destination)
        assertEquals("+440000000099".encodeBase64(), call.args.first())
    }

    @Test
    fun withoutAnEntryPointTheHubShowsAnErrorWhoseButtonClosesIt() {
        val hub = hub(null)
        val navigations = navigations(hub)
        MainThread.await { hub.dialogState2.value != null }

        (hub.dialogState2.value as RiderAlertDialogState).positive.onClick()
        MainThread.await { navigations.isNotEmpty() }
        assertEquals(CommonRoutes.closeRoute, navigations.single().destination)
    }

    private val missingItems = SelfHelpHardAction.DetailedAction(
        title = "Missing items", path = "/api/self_help/missing_items", subtitle = null, actionTitle = "Report missing items",
        header = "Items are missing", footer = "We will let the customer know", description = null,
        bullets = listOf("Check the bag", "Check with the restaurant"), type = "missing_items", warning = "Report it?",
    )

    /** Stands in for the activity and view-model components of the Hilt graph, which is not compiled yet. */
    private fun component(viewModel: ViewModel, inject: (Any) -> Unit): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, SelfHelpMoreDetailsInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"))) { _, method, args ->
            when (method.name) {
                "inject" -> inject(args[0]).let { null }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(viewModel.javaClass to true), component)
                "getHiltViewModelMap" -> mapOf(viewModel.javaClass to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getViewModelKeys" -> mapOf(viewModel.javaClass to true)
                "savedStateHandle", "viewModelLifecycle", "build", "getViewModelComponentBuilder" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun aDetailedTopicShowsItsStepsAndReportingItAfterTheWarningAppliesTheSyncAndCloses() {
        val reported = mutableListOf<String>()
        val interactor = StandInRider.double(SelfHelpUseCase::class.java) { name, args ->
            if (name == "selfHelpActionSuspended") Result2.ResultSuccess<Any?, Throwable>(null).also { reported += args[0] as String } else null
        }
        val riderActions = mutableListOf<String>()
        val viewModel = SelfHelpMoreDetailsActionViewModel(SavedStateHandle(mapOf("modal_data_key" to missingItems)), strings,
            interactor, errors, StandInRider.double(RiderActionRepository::class.java) { name, _ -> riderActions.add(name).let { null } })
        val controller = Robolectric.buildActivity(SelfHelpMoreDetailsActivity::class.java)
        val activity = controller.get()
        val component = component(viewModel) {
            (it as SelfHelpMoreDetailsActivity).composeActivityNavigator = StandInRider.double(ComposeNavigator::class.java)
        }
        BaseSelfHelpMoreDetailsActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        MainThread.await { "Report missing items" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).containsAll(listOf("Missing items", "Items are missing", "Check the bag\n\nCheck with the restaurant")))
        viewModel.currentState!!.action.buttonClickListener()
        val warning = viewModel.dialogState2.value as RiderAlertDialogState
        assertEquals("Report it?", warning.text)
        assertEquals(emptyList<String>(), reported)

        warning.negative!!.onClick()
        MainThread.await { activity.isFinishing }
        assertEquals(listOf("/api/self_help/missing_items"), reported)
        assertEquals(listOf("clear"), riderActions)
    }
}
