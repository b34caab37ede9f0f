package app.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity
import java.time.Duration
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
 * The start (job A1): the manifest's application builds the graph, its start-up initializers run, and
 * the launcher, injected through the graph with its view model from the graph's view-model map, sends a
 * rider without a session on to the login welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    // The start initializes WorkManager, a process-wide singleton; later tests in this JVM initialize their own.
    @After
    fun releaseWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    @Test
    fun launcherStartsThroughTheGraphAndShowsLoginWelcome() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RiderApp)
        // Android creates the manifest's content providers as the app starts, in their initOrder (Firebase's first),
        // then androidx.startup's initializers run.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)

        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(launch.isFinishing)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(LoginWelcomeActivity::class.java.name, next.component!!.className)
    }
}
