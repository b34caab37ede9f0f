package app.substitute

import android.content.Intent
import android.os.Looper
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity
import com.jalravo.driverapp.testing.Screen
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
import standin.StandInServer

/**
 * The substitute's identity gate (job J3), injected through the app's graph: "Start checks" navigates the host's own
 * controller (NavControllerAccess) to the browser route, which opens the checks' page and pops back to the gate.
 */
@RunWith(RobolectricTestRunner::class)
class SubstituteGateTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun startChecksOpensTheChecksInTheBrowserAndStaysOnTheGate() {
        StandInServer.start()
        assertTrue(app is RiderApp)
        StandInRider.signIn(app)
        val gate = Robolectric.buildActivity(SubstituteZalmeRixActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        Screen.click(gate, "Start checks")
        var browser: Intent? = null
        repeat(100) {
            browser = browser ?: shadowOf(gate).nextStartedActivity
            if (browser == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertTrue(browser!!.dataString!!.startsWith(StandInServer.baseUrl()))
        assertTrue(Screen.texts(gate).toString(), "Start checks" in Screen.texts(gate))
    }
}
