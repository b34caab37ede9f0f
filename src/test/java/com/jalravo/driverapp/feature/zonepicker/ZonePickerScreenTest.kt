package com.jalravo.driverapp.feature.zonepicker

import android.Manifest
import android.location.Location
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.analytics.AppEvents
import app.geofence.LocationProvider
import app.geofence.LocationStateManager
import app.geofence.LocationTracker
import app.rider.api.RiderApi
import app.util.AppConfig
import app.util.DateTimeHelper
import app.util.PermissionChecker
import com.jalravo.driverapp.FeatureFlagStore
import app.rider.LogoutController
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxutils.SchedulerProvider
import standin.StandInServer

/** The zone picker screen (job C3): with the rider's location known, it lists the zones that the server gives near it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ZonePickerScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInServer.stop()

    /** The view model as the graph's provider builds it; the device's location and the analytics sink are doubles. */
    private fun viewModel(): ZonePickerViewModel {
        val riderInfo = StandInRider.riderInfo(context)
        val flags = FeatureFlagStore(context)
        val london = Location("gps").apply { latitude = 51.5072; longitude = -0.1276 }
        val locations = StandInRider.double(LocationProvider::class.java) { name, _ -> if (name == "observeLocations") Observable.just(london) else null }
        val permissions = PermissionChecker(context)
        val repository = WorkZoneRepository(StandInRider.api(RiderApi::class.java), ZoneMapper(DateTimeHelper()), riderInfo, flags)
        return ZonePickerViewModel(riderInfo, ZonePickerMapper(flags),
            LocationStateManager(permissions, locations, StandInRider.double(AppConfig::class.java), StandInRider.double(LocationTracker::class.java)),
            locations, SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context)), LocationErrorMapper(context),
            ZoneListUseCase(schedulers, repository), StandInRider.double(AppEvents::class.java), permissions)
    }

    /** As the app's: the rider API answers on its own thread, the list on the main thread. */
    private val schedulers = object : SchedulerProvider by StandInRider.schedulers {
        override fun mainScheduler() = AndroidSchedulers.mainThread()
    }

    /** Stands in for the activity and view-model components of the Hilt graph. */
    private fun component(viewModel: ZonePickerViewModel): Any {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, ButtonType::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            dagger.hilt.android.components.ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, _ ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(ZonePickerViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(ZonePickerViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun theScreenListsTheZonesNearTheRider() {
        StandInServer.start()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(ZonePickerActivity::class.java,
            ZonePickerActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), "RVS", true))
        val activity = controller.get()
        val vm = viewModel()
        val component = component(vm)
        ZonePickerBaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })

        controller.setup().visible()
        repeat(100) { if (vm.getUiState().value !is ZonePickerResult.Data) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        shadowOf(Looper.getMainLooper()).idle()

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Riverside (RVS)", "Old Town (OLD)")))
    }
}
