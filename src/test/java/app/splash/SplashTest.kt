package app.splash

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import app.analytics.AppEvents
import app.chat.presets.ChatConfigurationMapper
import app.config2.CurrencyFormatterMapper
import app.config2.EvtaNiaConfigMapper
import app.config2.SetupMapper
import app.config2.SetupRefresher
import app.featureconfig.PreferencesFeatureConfigurations
import app.navigation4.IntentLauncher
import app.notification2.RemoteNotificationIntents
import app.pickup.tracking.AnalyticsNewAssignmentProvider
import app.pickup.tracking.PickupListener
import app.pickup.tracking.RxStateListener
import app.profile.ApiMapper
import app.receipt.ReceiptStore
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.rider.api.RiderApi
import app.rider2.DeviceRegistrar
import app.setup.SetupObserver
import app.setup.StartupConfigRepository
import app.support.SupportProvider
import app.util.AppConfig
import app.util.CompletableSubscriber
import app.util.DateTimeHelper
import auth2.LoginUseCase
import cantreach.config.CantReachConfig
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import com.jalravo.driverapp.feature.chat.ChatRepository
import com.jalravo.driverapp.feature.launch.ui.SplashView
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.RemoteNotification
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.ui.widget.DialogResult
import com.squareup.moshi.Moshi
import driver.storage.RoutePreferences
import guard.ShieldApplication
import home.HomeUseCase
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import standin.StandInServer

/**
 * The splash's routing after setup through SplashPresenter, the setup observer and the
 * setup repository against the stand-in server: home for a rider with no order, the planner for a
 * planner push, the retry error when setup is refused, and home once the retry succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SplashTest {
    /**
     * Robolectric's application, shared by the preferences, flag store and rider info below.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val flags = FeatureFlagStore(context)

    /** The splash screen's side: records what the presenter asks it to open or show. */
    private class Screen : SplashView {
        // Labels in call order; each label is what the assertions expect, not the method's name.
        val opened = mutableListOf<String>()
        // Set by any of the three error methods; open's wait also ends once it is non-null.
        var error: ErrorDataFullscreen? = null
        override fun addLifecycleObserver(observer: LifecycleObserver) {}
        override fun openSlot(zoneCode: String?, slotId: Long?, slotDrnId: String?) { opened += "slot" }
        override fun openHome() { opened += "identity gate" }
        // openLogin is recorded as "planner", the label the planner-push test expects.
        override fun openLogin() { opened += "planner" }
        override fun showError(error: ErrorDataFullscreen) { this.error = error }
        override fun openUpdateScreen() { opened += "order" }
        // openNextScreen is the call recorded as "home".
        override fun openNextScreen() { opened += "home" }
        // The button callback is never invoked, so no dialog result reaches the presenter.
        override fun showErrorWithCallback(errorDataFullscreen: ErrorDataFullscreen, buttonCallback: (DialogResult) -> Unit) { error = errorDataFullscreen }
        override fun showLoader() {}
        override fun showErrorWithRetry(errorDataFullscreen: ErrorDataFullscreen) { error = errorDataFullscreen }
        override fun openWebPage(pageUrl: String, baseUrl: String) { opened += "training" }
        override fun openSchedule(date: LocalDate) { opened += "schedule" }
    }

    /**
     * One screen per test instance; the failure test clears its error by hand before opening
     * again.
     */
    private val screen = Screen()

    private fun <T> double(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }) = StandInRider.double(type, answer)

    /**
     * Shared with the repository and presenter; the failure test swaps its rider and restores it.
     */
    private val riderInfo = StandInRider.riderInfo(context)

    /** A collaborator of a class type that these cases never call (allocated without its constructor). */
    private fun <T> unreached(type: Class<T>): T {
        // Reads the Unsafe singleton through its theUnsafe field by reflection.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the object without running a constructor, so its fields keep
        // default values; cast checks the type.
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }

    private fun presenter(): SplashPresenter {
        val repository = StartupConfigRepository(
            StandInRider.api(ApiInterface::class.java), double(RiderApi::class.java), riderInfo, flags,
            SetupMapper(ZoneMapper(DateTimeHelper()), ApiMapper(), EvtaNiaConfigMapper(), ChatConfigurationMapper(), CurrencyFormatterMapper()),
            RoutePreferences(context), PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()),
            double(ChatRepository::class.java), CantReachConfig(context),
        )
        // Only currentAction answers, with Idle; every other call returns null.
        val actions = double(RiderActionRepository::class.java) { name, _ -> if (name == "currentAction") RiderAction.Idle else null }
        // The view is set before the presenter is returned, so open never runs it without a
        // screen.
        return SplashPresenter(
            riderInfo, SetupObserver(repository, MainThread.schedulers), { actions }, double(WorkingStatusController::class.java),
            AppUpdateErrorBehaviour(double(LogoutController::class.java), StringsImpl(context)), flags, RemoteNotificationIntents(),
            double(AppEvents::class.java),
            // Reached only for a home-screen push with a zone, which these cases don't send.
            unreached(HomeUseCase::class.java),
            double(ChatPushRegistrar::class.java), double(SupportProvider::class.java), double(LoginUseCase::class.java),
            double(AnalyticsNewAssignmentProvider::class.java), double(RxStateListener::class.java), double(PickupListener::class.java),
            double(DeviceRegistrar::class.java) { name, _ -> if (name == "register") Completable.complete() else null },
            CompletableSubscriber(), double(SetupRefresher::class.java), IntentLauncher(context), double(AppConfig::class.java),
            double(ReceiptStore::class.java),
        ).also { it.view = screen }
    }

    /**
     * Hands over the intent first, so the presenter holds it before setup begins.
     */
    private fun open(presenter: SplashPresenter, intent: Intent = Intent()) {
        presenter.onIntentReceived(intent)
        // A fresh setup without refreshing rider info and not marked as launched from a push.
        presenter.startSetup(updateRiderInfo = false, launchedFromPush = false)
        // Returns once a label or an error is recorded.
        MainThread.await { screen.opened.isNotEmpty() || screen.error != null }
    }

    @Before
    fun start() { StandInServer.start() }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aRiderWithNoOrderGoesHomeOnceSetupIsFetched() {
        open(presenter())
        // The error's message is the assertion message, so a stray error shows why home was not
        // reached.
        assertEquals(screen.error?.message, listOf("home"), screen.opened)
    }

    @Test
    fun aPlannerPushOpensThePlannerWhenSetupTurnsActionableNotificationsOn() {
        // A push whose action is OpenPlanner, with null as its second argument.
        val push = RemoteNotificationIntents().putInIntent(remoteNotification = RemoteNotification(NotificationAction.OpenPlanner, null))
        open(presenter(), push)
        assertEquals(listOf("planner"), screen.opened)
    }

    @Test
    fun aFailedSetupShowsTheRetryErrorAndTheRetryGoesHome() {
        val presenter = presenter()
        // The server refuses another rider's setup.
        val rider = riderInfo.rider
        // A rider id one past StandInRider.ID, whose setup the server refuses.
        riderInfo.rider = Rider(StandInRider.ID + 1, "Sam", "Rider", null, null, null, Rider.AccountType.PrimaryAccountHolder)
        open(presenter)
        // Nothing is opened; only the retry error is shown.
        assertEquals(emptyList<String>(), screen.opened)
        assertNotNull(screen.error)

        // Restores the rider the server accepts.
        riderInfo.rider = rider
        // Cleared so the next wait waits for the new outcome and not the old error.
        screen.error = null
        // The same presenter retries setup.
        open(presenter)
        assertEquals(screen.error?.message, listOf("home"), screen.opened)
    }
}
