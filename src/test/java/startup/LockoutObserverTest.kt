/*
 * Drives LockoutObserverInitializer with a hand-built application graph and a device-check state
 * the test controls. It then checks whether a finding logs the rider out and starts
 * LockoutActivity. EntryPointApp hands out whatever component the test assigns, so observe sets
 * component before create is called. observe answers the security status, flag store and logout
 * controller through a Proxy, registers the observer and sets up an activity. report then pushes a
 * state and drains the main looper before any assertion. Every test sets its flags before observe.
 */
package startup

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.rider.LogoutController
import appcomponent.AppComponent
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity
import com.jalravo.driverapp.feature.startup.LockoutObserverInitializer
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import home.StandInRider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.devicecheck.DeviceCheckState
import security.devicecheck.DeviceSecurityStatus
import android.os.Looper

/** An application that holds the graph's entry point, as the app class does. */
class EntryPointApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Set by observe before the initializer runs; reading it any earlier throws, as with any unset
     * lateinit.
     */
    lateinit var component: AppComponent
    override fun generatedComponent(): Any = component
}

/** A device-security finding in any screen logs the rider out and opens the lockout screen, as the flags allow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointApp::class)
class LockoutObserverTest {
    private val app = RuntimeEnvironment.getApplication() as EntryPointApp
    private val flags = FeatureFlagStore(app)
    /**
     * Starts clear. report replaces its value, and the status double hands out this same flow for
     * getState.
     */
    private val state = MutableStateFlow<DeviceCheckState>(DeviceCheckState.ClearState)
    private val logouts = mutableListOf<LogoutReason>()

    private fun observe() {
        val security = StandInRider.double(DeviceSecurityStatus::class.java) { name, _ -> if (name == "getState") state else null }
        val logout = StandInRider.double(LogoutController::class.java) { name, args ->
            if (name == "logout") logouts += args[0] as LogoutReason
            null
        }
        // Any graph method other than the three named returns null.
        app.component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppComponent::class.java, GeneratedComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getDeviceSecurityStatus" -> security
                "getDevFlagStore" -> flags
                "getLogoutController" -> logout
                else -> null
            }
        } as AppComponent
        LockoutObserverInitializer().create(app)
        // A set-up activity gives the observer an open screen when a finding arrives.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    private fun report(finding: DeviceCheckState) {
        state.value = finding
        // Idling the main looper runs the work the new value triggered before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aRootedDeviceIsLockedOutWhenTheRootingCheckIsOn() {
        flags.setSecureScreenEnabled(true)
        flags.setSecureRootingScreenEnabled(true)
        observe()

        report(DeviceCheckState.RootedState)

        assertEquals(listOf(LogoutReason.SECURITY), logouts)
        // Robolectric's nextStartedActivity also removes the intent from the queue it reads.
        assertEquals(LockoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFindingWhoseCheckIsOffOrTheSecureScreenOffChangesNothing() {
        flags.setSecureScreenEnabled(true)
        flags.setSecureAdbScreenEnabled(false)
        flags.setSecureDebugScreenEnabled(true)
        flags.setSecureRootingScreenEnabled(true)
        observe()

        // The adb check is off, so this finding leaves logouts empty.
        report(DeviceCheckState.AdbEnabledState)
        assertEquals(emptyList<LogoutReason>(), logouts)

        // VirtualSpaceState still logs out with SECURITY while the secure screen is on. The next
        // line consumes its lockout intent, so the final assertNull only sees screens started
        // afterwards.
        report(DeviceCheckState.VirtualSpaceState)
        assertEquals(listOf(LogoutReason.SECURITY), logouts)
        shadowOf(app).nextStartedActivity

        // With the secure screen off, even a rooting finding whose check is on adds no logout and
        // starts no screen.
        flags.setSecureScreenEnabled(false)
        report(DeviceCheckState.RootedState)
        assertEquals(1, logouts.size)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
