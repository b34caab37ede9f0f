package com.jalravo.driverapp.ui

import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import app.ui.common.BaseActivity_MembersInjector
import app.util.TrimMemoryLogger
import com.jalravo.common.webview.R
import com.jalravo.common.webview.WebViewInitialDataProviderInfo
import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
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
import planner.MainThread
import webview.init.CommonWebViewDataProvider

/**
 * The age-restricted products training that the start-up opens (job A1's web page step): the page
 * loads with its use case and closing it goes back to the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class AgeRestrictedTrainingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val riderInfo by lazy { StandInRider.riderInfo(context) }

    private val info = WebViewInitialDataProviderInfo(
        deviceLocale = "en-GB", isRightToLeft = false, host = "http://127.0.0.1:8080", isPlusDiamond = false,
        darkMode = false, headers = emptyMap(), userId = "42", orderId = null, drnMarket = "gb", sessionToken = "token-1",
        parentInfo = ParentInfo.rider("1.0", "35"), drnId = "uuid-42", orderDrnId = null, useDrns = null,
    )

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: AgeRestrictedProductsViewModel): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
            AgeRestrictedProductsTrainingInjector::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ViewModelComponentBuilder::class.java, dagger.hilt.android.components.ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, args ->
            when (method.name) {
                "inject" -> {
                    val activity = args[0] as AgeRestrictedProductsTrainingWebViewActivity
                    BaseActivity_MembersInjector.injectNavigator(activity, AppNavigator(context, riderInfo))
                    BaseActivity_MembersInjector.injectFeatureFlag(activity, FeatureFlagStore(context))
                    BaseActivity_MembersInjector.injectTrimMemoryLogger(activity, TrimMemoryLogger())
                    null
                }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(AgeRestrictedProductsViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(AgeRestrictedProductsViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun theTrainingPageLoadsWithItsUseCaseAndClosingItGoesBackToTheSplashScreen() {
        val hosts = mutableListOf<Any?>()
        val viewModel = AgeRestrictedProductsViewModel(StandInRider.double(CommonWebViewDataProvider::class.java) { name, args ->
            if (name == "provide") info.also { hosts += args[0] } else null
        })
        val intent = Intent(context, AgeRestrictedProductsTrainingWebViewActivity::class.java)
            .putExtra("com.jalravo.driverapp.ui.extra_web_view_page_url", "http://127.0.0.1:8080/training")
            .putExtra("com.jalravo.driverapp.ui.extra_web_view_base_url", "http://127.0.0.1:8080")
        val controller = Robolectric.buildActivity(AgeRestrictedProductsTrainingWebViewActivity::class.java, intent)
        val activity = controller.get()
        val component = component(viewModel)
        AppDispatchers::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()
        MainThread.await { true }

        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1:8080/training", shadowOf(webView).lastLoadedUrl)
        assertEquals(listOf<Any?>("http://127.0.0.1:8080"), hosts)
        val bridge = shadowOf(webView).getJavascriptInterface("androidParent")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"trigger":"requestInitialData"}""")
        MainThread.await { true }
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("age-restricted-products-training") && script.contains("appStartup"))

        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"trigger":"close"}""")
        MainThread.await { true }
        assertEquals("com.jalravo.driverapp.feature.launch.ui.SplashActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
