package settings

import analytics.passkey.PasskeyTracking
import app.analytics.AppEvents
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.mvi.Event
import auth2.RefreshSessionAction
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.ThemeMode
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect
import com.jalravo.driverapp.feature.settings.ui.SettingsViewModel
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/** The settings screen's night mode and log out through its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the logout double in viewModel; it stays empty when no logout was requested.
     */
    private val logouts = mutableListOf<LogoutReason>()
    /**
     * Passed to every view model built here, so a test can read back the night mode the view model
     * stored.
     */
    private val globalInfo = GlobalInfoStore(context)

    /**
     * refresh is what the session-refresh double returns for every call, so Completable.error
     * makes that step fail. onCall sets the rider's isOnCall, which picks the wording of the
     * logout question.
     */
    private fun viewModel(refresh: Completable, onCall: Boolean = false): SettingsViewModel {
        val riderInfo = StandInRider.riderInfo(context).apply { isOnCall = onCall }
        // The double records the first argument of calls named logout; every call returns null.
        val logout = StandInRider.double(LogoutController::class.java) { name, args ->
            if (name == "logout") logouts += args[0] as LogoutReason
            null
        }
        // The rider is reported as Idle for currentAction, and other calls return null.
        val actions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            if (name == "currentAction") RiderAction.Idle else null
        }
        return SettingsViewModel(
            StandInRider.double(app.util.DeviceInfo2::class.java), StandInRider.double(RefreshSessionAction::class.java) { _, _ -> refresh },
            SimpleErrorBehaviour(logout, StringsImpl(context)), DeviceInfo2(context), FeatureFlagStore(context), actions, logout,
            globalInfo, StandInRider.double(AppEvents::class.java), riderInfo, StandInRider.double(PasskeyTracking::class.java),
        )
    }

    /**
     * Observes forever and returns the live list, so effects emitted after this call show up in
     * it. Only events whose content was not yet handled are added.
     */
    private fun SettingsViewModel.effects(): List<SettingsEffect> {
        val seen = mutableListOf<SettingsEffect>()
        getEffects().observeForever { event: Event<SettingsEffect>? -> event?.contentIfNotHandled?.let { seen += it } }
        return seen
    }

    @Test
    fun choosingANightModeAppliesAndKeepsItAndShowsItsLabel() {
        val viewModel = viewModel(Completable.complete())
        val effects = viewModel.effects()

        // Selecting the "on" option should store ThemeMode.ON and emit exactly one UpdateNightMode
        // carrying the matching label.
        viewModel.onNightModeSelected(R.id.option_night_mode_on)

        assertEquals(ThemeMode.ON, globalInfo.nightMode)
        assertEquals(R.string.night_mode_selection_on, (effects.single() as SettingsEffect.UpdateNightMode).value)
    }

    @Test
    fun theLogoutQuestionSaysWhetherTheRiderIsStillAvailable() {
        // onCall = true stands for a rider who is still available, which selects the "available"
        // confirm message.
        val available = viewModel(Completable.complete(), onCall = true)
        val availableEffects = available.effects()
        available.onLogoutConfirmRequested()
        assertEquals(R.string.log_out_confirm_message_available, (availableEffects.single() as SettingsEffect.ShowLogoutConfirmDialog).message)

        val offline = viewModel(Completable.complete(), onCall = false)
        val offlineEffects = offline.effects()
        offline.onLogoutConfirmRequested()
        assertEquals(R.string.log_out_confirm_message_not_available, (offlineEffects.single() as SettingsEffect.ShowLogoutConfirmDialog).message)
    }

    /** The log-out itself runs through the app's graph in [LogOutTest]. */
    @Test
    fun aFailedSessionRevokeShowsAnErrorInsteadOfLoggingOut() {
        // The refresh double fails with an IOException, so the logout flow stops before it reaches
        // the logout controller.
        val failing = viewModel(Completable.error(IOException("offline")))
        val failingEffects = failing.effects()
        failing.onLogoutClicked()
        // The loading dialog comes first and the error dialog second. The empty logouts list shows
        // that no logout reason was sent.
        assertEquals(SettingsEffect.ShowLoggingOutDialog, failingEffects[0])
        assertEquals(SettingsEffect.ShowErrorDialog::class.java, failingEffects[1].javaClass)
        assertEquals(emptyList<LogoutReason>(), logouts)
    }
}
