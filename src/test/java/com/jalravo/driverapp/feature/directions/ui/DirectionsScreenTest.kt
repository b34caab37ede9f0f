package com.jalravo.driverapp.feature.directions.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.ViewModel
import app.analytics.AppEvents
import app.featureconfig.FeatureConfigurations
import app.geofence.RouteLegSource
import app.ui.common.BaseActivity_MembersInjector
import app.util.ExternalMapLauncher
import app.util.RouteOverlayDrawer
import app.util.TrimMemoryLogger
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.directions.R
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import driver.storage.RoutePreferences
import guard.ShieldApplication
import home.StandInRider
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.MainThread

/**
 * Directions to a zone: the screen shows the destination and hands it over to a
 * navigation app, through DirectionsActivity, its view model and the external map launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class DirectionsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Created once per test instance on first use, so the navigator in inject and the view model
     * in open() share the same rider info.
     */
    private val riderInfo by lazy { StandInRider.riderInfo(context) }
    /**
     * Holds analytics event names in call order. Only the first test checks it.
     */
    private val tracked = mutableListOf<String>()

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: DirectionsViewModel): Any {
        // The factory's constructor is not public, so it is opened reflectively. It is called in
        // getHiltInternalFactoryFactory with the view-model key map and the proxy itself.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        // lateinit lets the handler return the proxy it belongs to, so one object acts as the
        // component, its builder and the built view-model component.
        lateinit var component: Any
        // The proxy implements all six interfaces and dispatches only on the method name. Any name
        // not listed answers null.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, DirectionsInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, args ->
            when (method.name) {
                "inject" -> {
                    // inject's single argument is the activity. Each field is filled through the
                    // generated member injectors with real helpers built on the test context. The
                    // branch answers null because inject returns nothing.
                    val activity = args[0] as DirectionsActivity
                    BaseActivity_MembersInjector.injectNavigator(activity, AppNavigator(context, riderInfo))
                    BaseActivity_MembersInjector.injectFeatureFlag(activity, FeatureFlagStore(context))
                    BaseActivity_MembersInjector.injectTrimMemoryLogger(activity, TrimMemoryLogger())
                    DirectionsActivity_MembersInjector.injectExternalMapHelper(activity, ExternalMapLauncher(RoutePreferences(context)))
                    DirectionsActivity_MembersInjector.injectMapUtil(activity, RouteOverlayDrawer())
                    null
                }
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(DirectionsViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(DirectionsViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    /**
     * The three extras carry the destination: 51.52 and -0.08 become the "51.52,-0.08" query
     * value, and "Old Town" becomes the action bar title.
     */
    private fun open(): DirectionsActivity {
        val intent = Intent(context, DirectionsActivity::class.java)
            .putExtra("com.jalravo.driverapp.ui.activity.DirectionsActivity2.LATITUDE", 51.52)
            .putExtra("com.jalravo.driverapp.ui.activity.DirectionsActivity2.LONGITUDE", -0.08)
            .putExtra("com.jalravo.driverapp.ui.activity.DirectionsActivity2.TITLE", "Old Town")
        // Only AppEvents gets a handler: it appends each called method's name to tracked. The
        // other doubles get none.
        val viewModel = DirectionsViewModel(
            riderInfo,
            StandInRider.double(AppEvents::class.java) { name, _ -> tracked += name; null },
            StandInRider.double(RouteLegSource::class.java),
            MainThread.schedulers,
            StandInRider.double(FeatureConfigurations::class.java),
        )
        // get() returns the created activity before any lifecycle step runs. This leaves room to
        // swap its component manager before onCreate, where Hilt injection happens.
        val controller = Robolectric.buildActivity(DirectionsActivity::class.java, intent)
        val activity = controller.get()
        val component = component(viewModel)
        // The private cachedComponentManager field is replaced with a manager whose
        // generatedComponent() returns the proxy. This must happen before setup().
        Hilt_DirectionsActivity::class.java.getDeclaredField("cachedComponentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup().visible()
        MainThread.await { true }
        return activity
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theScreenNamesTheDestinationAndOpensItInTheMapApp() {
        val screen = open()
        // The title comes from the TITLE extra set in open().
        assertEquals("Old Town", screen.supportActionBar!!.title)

        screen.findViewById<android.view.View>(R.id.button_open_directions).performClick()

        // No navigation app is installed: the map's directions open in the browser's maps page.
        val opened = shadowOf(screen).nextStartedActivity
        // Each expected part is traced from the extras: the host is the web maps page, destination
        // is "51.52,-0.08", and travelmode is "driving".
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("www.google.com", opened.data!!.host)
        assertEquals("51.52,-0.08", opened.data!!.getQueryParameter("destination"))
        assertEquals("driving", opened.data!!.getQueryParameter("travelmode"))
        // One click logs exactly one analytics event.
        assertEquals(listOf("viewedExternalMapEvent"), tracked)
    }

    @Test
    fun withANavigationAppInstalledTheRiderChoosesAmongTheApps() {
        // A resolver entry stands in for an installed navigation app, identified only by its
        // package and activity name.
        val waze = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.waze"; name = "com.waze.FreeMapAppActivity" } }
        // The URI is built by the same launcher class the screen uses, so the registered intent
        // matches the one the screen queries. The pair's second element is the navigation-app URI.
        val wazeUri = ExternalMapLauncher(RoutePreferences(context)).buildNavigationUris(LatLng(51.52, -0.08), RoutePreferences.TravelMode.DRIVING).second
        // The entry resolves only a VIEW intent with exactly this URI.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, wazeUri), waze)
        val screen = open()

        screen.findViewById<android.view.View>(R.id.button_open_directions).performClick()

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Get directions", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The chooser wraps one target intent, which must name the resolved package and carry the
        // same URI.
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.waze", target.`package`)
        assertEquals(wazeUri, target.data)
    }
}
