package app.substitute

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import org.robolectric.shadows.ShadowDialog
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
 * The substitute's identity gate, injected through the app's graph: "Start checks" navigates the host's own
 * controller (NavControllerAccess) to the browser route, which opens the checks' page and pops back to the gate.
 * Stopping subcontracting from the drawer's header.
 */
@RunWith(RobolectricTestRunner::class)
class SubstituteGateTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInRider.leave()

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

    /**
     * Stopping subcontracting through RiderApp's graph: a substitute (the rider info that the splash fetches says so) taps the drawer's header,
     * which opens their profile; "Stop subcontracting" asks first, and once confirmed the registration is deleted on the
     * server and the rider's logout is requested.
     */
    @Test
    fun aSubstituteStopsSubcontractingFromTheDrawersHeaderAndIsLoggedOut() {
        StandInServer.patchData("rider", """{"identity": {"rider_id": 40021, "rider_drn_id": "5e7c9a10-2b6d-4f1e-9c3a-000000040021",
            "uuid": "0b4d2f6e-8a1c-4e3b-9d7f-a1b2c3d4e5f6", "first_name": "Sam", "last_name": "Rider", "drn_market": "stand-in",
            "scopes": ["substitute"], "parent_account_details": {"first_name": "Ana", "last_name": "Lopez"},
            "sub_drn_id": "5e7c9a10-2b6d-4f1e-9c3a-000000040021"}}""")
        val home = StandInRider.home(app)
        home.findViewById<DrawerLayout>(com.jalravo.driverapp.home.R.id.drawer).openDrawer(GravityCompat.START, false)
        StandInRider.awaitMain { "Substitute for Ana Lopez" in Screen.texts(home) }
        home.findViewById<View>(com.jalravo.driverapp.feature.navigation_drawer.R.id.navigation_header).performClick()
        val opened = Robolectric.buildActivity(SubstituteProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val profile = opened.get()
        StandInRider.awaitMain { "Stop subcontracting" in Screen.texts(profile) }

        Screen.click(profile, "Stop subcontracting")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        StandInRider.awaitMain { dialog()?.let { "Stop subcontracting?" in Screen.texts(it) } == true }
        val logout = appcomponent.AppComponent.get(app).logoutController.logoutStatus
        assertEquals(LogoutStatus.NotRequested, logout.value)
        // The button's spinner turns while the request runs.
        Screen.whileSpinning(opened) {
            assertTrue(Screen.click(dialog()!!, "Stop subcontracting"))
            StandInRider.awaitMain { logout.value is LogoutStatus.Requested }
        }
        assertEquals(LogoutStatus.Requested(LogoutReason.STOP_SUBCONTRACTING), logout.value)
    }
}
