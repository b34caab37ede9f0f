/*
 * Opens DemandIntelligenceSplashActivity with Robolectric. Its navigator and viewModelFactory are
 * assigned by hand before setup() runs the lifecycle. The test then checks that the pager holds
 * three pages, that the button starts hidden, and that a click starts HomeActivity and finishes
 * the splash. OpenScreens.end runs after each test.
 */
package com.jalravo.driverapp.demandintelligence.view

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.demandintelligence.R
import com.jalravo.driverapp.demandintelligence.viewmodel.DemandIntelligenceSplashViewModel
import com.jalravo.driverapp.testing.OpenScreens
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The demand intelligence splash (which nothing opens): its pages and its button, which moves on to home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class DemandIntelligenceSplashTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theSplashShowsThreePagesAndItsButtonMovesOnToHome() {
        val controller = Robolectric.buildActivity(DemandIntelligenceSplashActivity::class.java)
        val activity = controller.get()
        // Set as an injector would: the screen has no graph entry.
        activity.navigator = AppNavigator(context, StandInRider.riderInfo(context))
        // The factory ignores the requested class and always returns a new
        // DemandIntelligenceSplashViewModel, which is why the cast is unchecked.
        activity.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DemandIntelligenceSplashViewModel() as T
        }
        // setup() drives create, start and resume, and visible() attaches the window before the
        // views are looked up and clicked.
        controller.setup().visible()

        assertEquals(3, activity.findViewById<ViewPager2>(R.id.demand_intelligence_splash_pager).adapter!!.itemCount)
        val button = activity.findViewById<UiKitButton>(R.id.demand_intelligence_splash_button)
        // The button is GONE at first, yet performClick below still runs its click listener.
        assertEquals(View.GONE, button.visibility)

        button.performClick()
        // nextStartedActivity is the intent the splash started. Its component is checked by class
        // name to be HomeActivity.
        assertEquals("com.jalravo.driverapp.feature.home.ui.HomeActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
