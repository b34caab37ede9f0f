package app.splash

import app.chat.presets.ChatConfigurationMapper
import app.config2.CurrencyFormatterMapper
import app.config2.EvtaNiaConfigMapper
import app.config2.SetupMapper
import app.di.Listener
import app.profile.ApiMapper
import app.rider.AuthRepository
import app.rider.api.RiderApi
import app.setup.FetchStartupConfigsUseCase
import app.setup.StartupConfigRepository
import app.util.DateTimeHelper
import cantreach.config.CantReachConfig
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import driver.storage.RiderInfoPrefs
import driver.storage.RoutePreferences
import guard.NativeLookup
import guard.ShieldApplication
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer

/**
 * The launcher's start (job: a signed-out rider reaches login with the startup configs applied, a
 * signed-in one goes on to the splash), through the startup view model, use case and repository
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class StartupTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Real flag store; the signed-out test watches the startup configs change it.
     */
    private val flags = FeatureFlagStore(context)
    /**
     * Counts notifyListener calls; the signed-out test expects one as soon as the view model is
     * built.
     */
    private var listenersRun = 0

    /**
     * A java.lang.reflect.Proxy for interface T whose every method throws IllegalStateException;
     * Proxy only accepts interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not on the start path") } as T

    /**
     * Shared, so a test can store a refresh token before building the view model.
     */
    private val auth = AuthRepository(context, unused(), DateTimeHelper(), unused(), unused())

    private fun startup(): StartupViewModel {
        // Each build starts the server; it is stopped after every test.
        StandInServer.start()
        // The base URL comes from NativeLookup.decl; Moshi uses the OpenAPI builder's adapters.
        val riderApi = Retrofit.Builder().baseUrl(NativeLookup.decl(3))
            .addConverterFactory(MoshiConverterFactory.create(OpenApiMoshiBuilder.builder.build())).build()
            .create(RiderApi::class.java)
        val mapper = SetupMapper(ZoneMapper(DateTimeHelper()), ApiMapper(), EvtaNiaConfigMapper(), ChatConfigurationMapper(), CurrencyFormatterMapper())
        val repository = StartupConfigRepository(
            unused(), riderApi, RiderInfoPrefs(context), flags, mapper, RoutePreferences(context), unused(), unused(), CantReachConfig(context),
        )
        val listener = object : Listener { override fun notifyListener() { listenersRun++ } }
        // The Provider wraps a set holding only the counting listener.
        return StartupViewModel(auth, FetchStartupConfigsUseCase(repository), Provider { setOf(listener) })
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aSignedOutRiderGetsTheStartupConfigsThenLogin() {
        // Set first, so the test can see the startup configs turn it back off.
        flags.setPasskeyLoginDisabled(true)
        val viewModel = startup()
        assertEquals(1, listenersRun)

        viewModel.runStartup()
        MainThread.await { viewModel.getLoginState().value != null }
        assertEquals(StartupDestination.Login, viewModel.getLoginState().value)
        // The stand-in's startup configs enable passkey login again.
        assertFalse(flags.isPasskeyLoginDisabled())
    }

    @Test
    fun aSignedInRiderGoesStraightToTheSplash() {
        // A stored refresh token makes the rider count as signed in.
        auth.setRefreshToken("drn:rider:1")
        val viewModel = startup()
        viewModel.runStartup()
        MainThread.await { viewModel.getLoginState().value != null }
        assertEquals(StartupDestination.Splash, viewModel.getLoginState().value)
    }
}
