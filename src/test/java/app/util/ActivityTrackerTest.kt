package app.util

import app.evtania.EvtaNiaNavigation
import com.jalravo.common.fendarix.buttonsiconstype.TypographyActivity
import com.jalravo.driverapp.testing.OpenScreens
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's state that notifications read: in the foreground while one of its screens is started;
 * neither the transit flow nor the chat is showing on another screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theAppIsInTheForegroundWhileAScreenIsStarted() {
        val tracker = ActivityTracker(RuntimeEnvironment.getApplication(), StandInRider.double(EvtaNiaNavigation::class.java))
        assertEquals(false, tracker.isSynced())

        val screen = Robolectric.buildActivity(TypographyActivity::class.java).setup()
        assertEquals(listOf(true, false, false), listOf(tracker.isSynced(), tracker.isConnected(), tracker.isAvailable()))

        screen.pause().stop()
        assertEquals(false, tracker.isSynced())
    }
}
