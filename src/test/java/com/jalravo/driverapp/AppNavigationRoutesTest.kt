/*
 * Takes the navigator that a real login welcome activity carries and registers three routes into a
 * NavHostController graph through that navigator's add methods. It then checks the intent each
 * route starts when it is reached. Setting the graph navigates to its start route at once, so the
 * earning route's activity is started before any navigate call. Each started intent is read from
 * the activity's shadow.
 */
package com.jalravo.driverapp

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity
import com.jalravo.driverapp.testing.OpenScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Compose navigator that the graph injects (here into the login welcome screen, the launcher's first stop for a
 * signed-out rider): the routes the screens register through it start their activities and system pages.
 */
@RunWith(RobolectricTestRunner::class)
class AppNavigationRoutesTest {

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theGraphsNavigatorRoutesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
        val navigator = activity.composeActivityNavigator
        val navController = NavHostController(activity)
        // Assigning the graph navigates to startDestination immediately, and that navigation
        // produces the first started intent checked below.
        navController.graph = navController.createGraph(startDestination = EvtaNiaRoutes2.earning.buildRoute()) {
            with(navigator) {
                addSheetRoute(EvtaNiaRoutes2.earning)
                addFloatingRoute(EvtaNiaRoutes2.inflightMps)
                addSettingsRoute(CommonRoutes.settingsRoute)
            }
        }
        assertEquals(EarningsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        navController.navigate(EvtaNiaRoutes2.inflightMps.buildRoute())
        val inflight = shadowOf(activity).nextStartedActivity
        assertEquals(InflightMultiPickupActivity::class.java.name, inflight.component!!.className)
        // The floating route's intent carries FLAG_ACTIVITY_CLEAR_TOP. Only that bit is checked,
        // so other flags may also be set.
        assertTrue(inflight.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        navController.navigate(CommonRoutes.settingsRoute.buildRoute())
        val settings = shadowOf(activity).nextStartedActivity
        // The settings route opens the system app-details page for this package, addressed by a
        // package: URI with no fragment.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
    }
}
