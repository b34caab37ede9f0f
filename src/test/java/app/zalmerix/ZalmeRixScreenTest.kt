package app.zalmerix

import androidx.lifecycle.ViewModel
import app.featureconfig.PreferencesFeatureConfigurations
import app.manualreview.AccountTypePresenter
import app.manualreview.SelfieCheckPresenter
import app.zalmerix.state.AccountTypeStateFactory
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity
import com.jalravo.driverapp.feature.confirmidentityv2.ComposeBaseActivity
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixActivityInjector
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity
import org.robolectric.Shadows.shadowOf
import app.mvi.NavigationAction
import app.navigation4.ComposeNavigator
import app.pickup.tracking.IdentityCheckTracker
import com.google.gson.Gson
import com.jalravo.driverapp.feature.confirmidentityv2.ComposeActivity
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixInjector
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckType
import com.jalravo.driverapp.testing.Screen
import com.squareup.moshi.Moshi
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread

/** Verifying identity (job I1, and I2: who uses the account): the check opens on the choice between the automated selfie check and a manual review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ZalmeRixScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)

    private fun presenter(automated: Boolean, manual: Boolean) = SelfieCheckPresenter(
        PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()).apply {
            zalmeRixConfiguration = ZalmeRixConfiguration(CheckStatus.REQUIRED, CheckType.IDENTITY_V2, manual, automated)
        },
        strings,
        StandInRider.double(IdentityCheckTracker::class.java),
    )

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(injector: Class<*>, viewModel: ViewModel, inject: (Any) -> Unit): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, injector,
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
    fun theIdentityCheckOpensOnTheChoiceOfTheSelfieCheckOrAManualReview() {
        val controller = Robolectric.buildActivity(ZalmeRixV2Activity::class.java)
        val activity = controller.get()
        val component = component(ZalmeRixInjector::class.java, presenter(automated = true, manual = true)) {
            (it as ZalmeRixV2Activity).composeActivityNavigator = StandInRider.double(ComposeNavigator::class.java)
        }
        ComposeActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        val automated = strings.get(R.string.identity_check_process_verification_selfie_automated_option_title)
        val manual = strings.get(R.string.identity_check_process_verification_selfie_manual_option_title)
        MainThread.await { Screen.texts(activity).containsAll(listOf(automated, manual)) }
        assertTrue(strings.get(R.string.identity_check_process_verification_selfie_description1) in Screen.texts(activity))
    }

    @Test
    fun aRiderWhoIsNotTheAccountHolderGoesOnToCreateTheirOwnSubstituteAccount() {
        val presenter = AccountTypePresenter(AccountTypeStateFactory(strings), StandInRider.double(IdentityCheckTracker::class.java))
        val component = component(ZalmeRixActivityInjector::class.java, presenter) {
            (it as AccountTypeClarificationActivity).navigator = AppNavigator(context, StandInRider.riderInfo(context))
        }
        val controller = Robolectric.buildActivity(AccountTypeClarificationActivity::class.java)
        val activity = controller.get()
        ComposeBaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        assertEquals(false, presenter.currentState.buttonState.enabled)
        presenter.currentState.subsAccountRowState.formElementToggleAction!!(presenter.currentState.subsAccountRowState)
        presenter.currentState.buttonState.buttonClickListener()
        MainThread.await { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SubcontractorActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("subs_self_creation", false))
    }

    @Test
    fun onlyTheWaysThatTheConfigurationEnablesCanBeChosen() {
        val presenter = presenter(automated = false, manual = true)
        val navigations = mutableListOf<NavigationAction>()
        presenter.scope.launch { presenter.navigationActions.collect { navigations += it } }

        assertNull(presenter.currentState.automatedCheckState.onClickAction)
        presenter.currentState.manualReview.onClickAction!!(presenter.currentState.manualReview)
        MainThread.await { navigations.isNotEmpty() }
        assertEquals("Destination: confirm_identity_manual_review :Args -> ", navigations.single().destination.toString())
    }
}
