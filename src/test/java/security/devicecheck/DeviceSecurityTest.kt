/*
 * Feeds DeviceSecurityMonitor the library's AppSignal and BaseSignal values, built through their
 * private Boolean constructors, and checks its state flow and listener reports.
 * DeviceSecurityMonitor and SecurityCheckTracker share one FeatureFlagStore. The tracker combines
 * those flags with the monitor's current findings to decide on a lockout. Assertions read state
 * with first(), so they see the value after the last event.
 */
package security.devicecheck

import org.robolectric.RuntimeEnvironment
import app.welvelix.DeviceSignalListener
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import guard.AppSignal
import guard.BaseSignal
import guard.SettingsBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device checks as the protection library reports them (its signals are made here as the
 * library makes them) and the lockout rules that read them.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSecurityTest {
    /**
     * Holds the listener's callbacks in call order. Both tests start from an empty list.
     */
    private val reported = mutableListOf<String>()
    private val listener = object : DeviceSignalListener {
        override fun onVirtualSpaceAppDetected(data: Map<String, String>) { reported += "virtual space" }
        override fun onDeveloperOptionsEnabled() { reported += "developer options" }
        override fun onRootingDetected(data: Map<String, String>) { reported += "rooting" }
        override fun onAdbEnabled() { reported += "adb" }
    }
    private val context = RuntimeEnvironment.getApplication()
    private val monitor = DeviceSecurityMonitor(listener, context)
    private val flags = FeatureFlagStore(context)
    private val tracker = SecurityCheckTracker(flags, monitor)

    /**
     * Calls the signal's Boolean constructor reflectively, making it accessible first. The result
     * is the signal with that active flag.
     */
    private inline fun <reified T : SettingsBase> signal(active: Boolean): T =
        T::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(active)

    @Test
    fun adbOutranksDeveloperOptionsAndOnlyANewFindingIsReported() = runBlocking {
        monitor.onSecurityEvent(signal<AppSignal>(true))
        // An active AppSignal alone maps to the virtual-space state.
        assertEquals(DeviceCheckState.VirtualSpaceState, monitor.state.first())

        // Two identical BaseSignal events produce one developer-options report and one adb report.
        // The state settles on adb even while the app signal is still active.
        monitor.onSecurityEvent(signal<BaseSignal>(true))
        monitor.onSecurityEvent(signal<BaseSignal>(true))
        assertEquals(DeviceCheckState.AdbEnabledState, monitor.state.first())
        assertEquals(listOf("developer options", "adb"), reported)

        monitor.onSecurityEvent(signal<BaseSignal>(false))
        monitor.onSecurityEvent(signal<AppSignal>(false))
        // Clearing both signals returns the monitor to ClearState.
        assertEquals(DeviceCheckState.ClearState, monitor.state.first())
    }

    @Test
    fun aLockoutNeedsTheSecureScreenFlagAndACheckWhoseConditionHolds() {
        monitor.onSecurityEvent(signal<BaseSignal>(true))
        flags.setSecureAdbScreenEnabled(true)
        // The adb check flag alone is not enough; the secure-screen flag must also be on.
        assertFalse(tracker.isSecurityCheckRequired)

        flags.setSecureScreenEnabled(true)
        assertTrue(tracker.isSecurityCheckRequired)

        // Developer options are off, so their check alone locks nothing out.
        flags.setSecureAdbScreenEnabled(false)
        flags.setSecureDebugScreenEnabled(true)
        assertFalse(tracker.isSecurityCheckRequired)
    }
}
