package settings

import android.content.ComponentName
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import android.content.pm.PackageManager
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
import org.junit.Assert.assertFalse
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
 * server on Rx's IO threads, the logout clears it, and the app's logout observer opens the login welcome.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val app = RuntimeEnvironment.getApplication()

    // Crashlytics, started with the app, makes itself the JVM's uncaught-exception handler; later tests get theirs back.
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @After
    fun stop() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        processLifecycle.currentState = Lifecycle.State.CREATED
        StandInServer.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    @Test
    fun confirmingLogOutEndsTheSessionAndOpensTheLoginWelcome() {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        StandInServer.start()
        assertTrue(app is RiderApp)
        // androidx.startup keeps one initializer instance per process (a static), which an earlier test's app started:
        // this app gets its own, as a new process would, so its logout observer is registered.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        StandInRider.signIn(app)
        StandInRider.riderInfo(app)
        val session = EntryPoints.get(app, PushFirebaseMessagingService.AppComponent::class.java).getTracker()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        // The process is in the foreground with the settings screen. ProcessLifecycleOwner is one per process too, and
        // still counts an earlier test's screens as started, so it would not move this app's process to STARTED itself.
        processLifecycle.currentState = Lifecycle.State.RESUMED

        Screen.click(settings, "Log out")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val welcome = LoginWelcomeActivity::class.java.name
        val started = mutableListOf<Intent>()
        repeat(200) {
            if (started.none { it.component?.className == welcome }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
                Thread.sleep(20)
            }
        }

        assertTrue(started.toString(), started.any { it.component?.className == welcome })
        assertFalse(session.hasAccessToken())
    }
}
