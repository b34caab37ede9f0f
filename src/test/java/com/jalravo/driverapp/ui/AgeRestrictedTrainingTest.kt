package com.jalravo.driverapp.ui

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.jalravo.common.webview.WebViewInitialDataProviderInfo
import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.AppNavigator
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webview.init.CommonWebViewDataProvider

/** Age-restricted-products training (job I4): the splash opens the training page, closing it runs the splash again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class AgeRestrictedTrainingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pageUrl = "http://127.0.0.1/web/age_restricted_training"
    private val navigator = AppNavigator(context, StandInRider.riderInfo(context))

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(): Any {
        val dataProvider = object : CommonWebViewDataProvider {
            override fun provide(host: String?) = WebViewInitialDataProviderInfo.rider(
                "en-GB", emptyMap(), "40021", "gb", "token-1", ParentInfo.rider("brand", "maker"), "uuid-1", false, host,
            )
        }
        val viewModelClass = AgeRestrictedProductsViewModel::class.java
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
            AgeRestrictedProductsTrainingInjector::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ViewModelComponentBuilder::class.java, ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, args ->
            when (method.name) {
                "inject" -> (args[0] as AgeRestrictedProductsTrainingWebViewActivity).navigator = navigator
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(viewModelClass to true), component)
                "getHiltViewModelMap" -> mapOf(viewModelClass to Provider<ViewModel> { AgeRestrictedProductsViewModel(dataProvider) })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun theSplashOpensTheTrainingPageAndClosingItRunsTheSplashAgain() {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.openAgeRestrictedTraining(splash, pageUrl, "http://127.0.0.1")
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(AgeRestrictedProductsTrainingWebViewActivity::class.java.name, opened.component!!.className)

        val controller = Robolectric.buildActivity(AgeRestrictedProductsTrainingWebViewActivity::class.java, opened)
        val activity = controller.get()
        val component = component()
        AppDispatchers::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()

        var loaded: String? = null
        repeat(100) {
            if (loaded != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().firstOrNull()
            loaded = fragment?.view?.findViewById<WebView>(com.jalravo.common.webview.R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals(pageUrl, loaded)

        activity.handleCommand(HostCommand.CloseScreen)
        assertEquals("com.jalravo.driverapp.feature.launch.ui.SplashActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
