package com.jalravo.driverapp.feature.lockout.ui

import app.mvi.NavigationAction
import app.welvelix.DeviceSignalListener
import com.jalravo.driverapp.model.StringsImpl
import guard.BaseSignal
import guard.SettingsBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import planner.MainThread
import security.devicecheck.DeviceSecurityMonitor

/**
 * The lockout screen through LockoutViewModel and LockoutStateHandler on the device checks
 * as the protection library reports them: ADB on gives a "go to settings" button that opens the
 * device settings; with no finding, or once the check clears, the app is relaunched and the
 * screen starts over.
 */
@RunWith(RobolectricTestRunner::class)
class LockoutScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val listener = object : DeviceSignalListener {
        override fun onVirtualSpaceAppDetected(data: Map<String, String>) {}
        override fun onDeveloperOptionsEnabled() {}
        override fun onRootingDetected(data: Map<String, String>) {}
        override fun onAdbEnabled() {}
    }
    private val monitor = DeviceSecurityMonitor(listener, context)

    private fun adb(active: Boolean): SettingsBase =
        BaseSignal::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(active)

    @Test
    fun adbLocksTheRiderOutUntilItIsTurnedOff() {
        val viewModel = LockoutViewModel(LockoutStateHandler(StringsImpl(context)), monitor)
        val routes = mutableListOf<String>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.navigationActions.collect { action: NavigationAction -> routes += action.destination.buildRoute() } }

        // With no finding the lockout screen sends the rider straight back to the app.
        MainThread.await { routes.isNotEmpty() }
        assertEquals(listOf("lockout_app"), routes)

        monitor.onSecurityEvent(adb(true))
        MainThread.await { viewModel.currentState is LockoutViewModel.LockoutViewState.Data }
        val button = (viewModel.currentState as LockoutViewModel.LockoutViewState.Data).screenState.mainButtonState
        assertTrue(button.enabled)
        button.buttonClickListener()
        MainThread.await { routes.size == 2 }
        assertEquals("lockout_app_settings", routes[1])

        monitor.onSecurityEvent(adb(false))
        MainThread.await { routes.size == 3 && viewModel.currentState is LockoutViewModel.LockoutViewState.Initialisation }
        assertEquals("lockout_app", routes[2])
    }
}
