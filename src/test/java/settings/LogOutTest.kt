package settings

import android.content.ComponentName
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import com.jalravo.driverapp.notifications.PushFirebaseMessagingService
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.EntryPoints
import home.StandInRider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Logging out from the settings (job K3) through the app's graph: the rider confirms, the session is revoked on the
 * server on Rx's IO threads and the logout is requested and clears it.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val app = RuntimeEnvironment.getApplication()

    // Crashlytics, started with the app, makes itself the JVM's uncaught-exception handler; later tests get theirs back.
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        StandInServer.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    @Test
    fun confirmingLogOutRevokesAndEndsTheSession() {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        StandInServer.start()
        assertTrue(app is RiderApp)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        StandInRider.signIn(app)
        StandInRider.riderInfo(app)
        val session = EntryPoints.get(app, PushFirebaseMessagingService.AppComponent::class.java).getTracker()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()

        Screen.click(settings, "Log out")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val logout = appcomponent.AppComponent.get(app).calendarComponent.logoutStatus
        repeat(200) {
            if (logout.value !is LogoutStatus.Requested) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        // The rider's logout is requested once the server revoked the session (the start-up's logout observer, which
        // androidx.startup registers once per process, then opens the login welcome).
        assertEquals(LogoutStatus.Requested(LogoutReason.MANUAL), logout.value)
        assertFalse(session.hasAccessToken())
    }
}
