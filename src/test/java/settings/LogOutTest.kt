/*
 * Logs the StandInRider in through the real app graph, opens SettingsActivity, clicks "Log out"
 * and confirms the AlertDialog. It then polls for the login welcome start. The session tracker is
 * fetched before logging out, so the test can check afterwards that its access token is gone. The
 * @After hook ends the StandInRider session.
 */
package settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import com.jalravo.driverapp.notifications.PushFirebaseMessagingService
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.EntryPoints
import home.StandInRider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Logging out from the settings through the app's graph: the rider confirms, the session is revoked on the
 * server on Rx's IO threads, the logout clears it, and the app's logout observer opens the login welcome.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInRider.leave()

    @Test
    fun confirmingLogOutEndsTheSessionAndOpensTheLoginWelcome() {
        // The rest relies on the application being RiderApp, whose graph supplies the entry point
        // below.
        assertTrue(app is RiderApp)
        StandInRider.start(app)
        StandInRider.signIn(app)
        StandInRider.riderInfo(app)
        val session = EntryPoints.get(app, PushFirebaseMessagingService.AppComponent::class.java).getTracker()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()

        Screen.click(settings, "Log out")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        // Up to 200 passes, each running 100 ms of looper time and sleeping 20 ms for the
        // background revocation. The body is skipped once an activity start has been seen.
        repeat(200) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
        }

        assertEquals(LoginWelcomeActivity::class.java.name, next?.component?.className)
        // The tracker instance is the same one read before logging out.
        assertFalse(session.hasAccessToken())
    }
}
