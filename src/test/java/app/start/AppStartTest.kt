package app.start

import android.content.Intent
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jalravo.driverapp.testing.Screen
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.home.ui.HomeActivity
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.feature.launch.ui.SplashActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity
import data.passkey.ProtoPasskeyStore
import data.passkey.ProtoSerializer
import home.StandInRider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The start and the passcode login: the manifest's application builds the graph, its start-up
 * initializers run, and the launcher, injected through the graph with its view model from the graph's view-model
 * map, sends a rider without a session on to the login welcome screen, whose login screens sign the rider in
 * through the graph's identity API and go on to the splash, whose setup sends it home; a rider with a session
 * starts at the splash, whose device update names the rider.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInRider.leave()

    /** Starts the app as Android does ([StandInRider.start]) and gives the launcher's intent. */
    private fun startApp(): Intent {
        assertTrue(app is RiderApp)
        StandInRider.start(app)
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Runs the launcher and gives the screen that it opens. */
    private fun launch(intent: Intent): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(launch.isFinishing)
        return shadowOf(launch).nextStartedActivity
    }

    /** Lets the main looper and the background threads (the requests to the stand-in server) run until [done]. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // The screen's transition ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Follows the splash, whose setup fetch decides what home offers, to home. */
    private fun home(splashIntent: Intent): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        // The splash's setup fetch runs on Rx's IO threads against the stand-in server.
        awaitUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home
    }

    @Test
    fun aRiderWithoutASessionLogsInFromTheWelcomeScreenAndGoesFromTheSplashToHome() {
        val intent = startApp()
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
        val next = launch(intent)
        assertEquals(LoginWelcomeActivity::class.java.name, next.component!!.className)
        // The welcome screen, injected through the graph with its Compose navigator, offers the login.
        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Screen.texts(welcome).toString(), Screen.texts(welcome).contains("Apply to ride"))
        Screen.click(welcome, "Log in")
        awaitUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val loginIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.type(login, "sam.rider@example.com")
        Screen.click(login, "Continue")
        awaitUntil { "Enter your code" in Screen.texts(login) }
        // A wrong code: the identity service refuses the grant, the code screen says so and the rider stays on it.
        Screen.type(login, "000000")
        Screen.click(login, "Continue")
        awaitUntil { "That code isn't right. Check it and try again." in Screen.texts(login) }
        assertTrue(Screen.texts(login).toString(), "Enter your code" in Screen.texts(login) && !login.isFinishing)
        Screen.type(login, "246810")
        Screen.click(login, "Continue")
        awaitUntil { login.isFinishing }
        // Home, injected through the graph, offers the signed-in rider to go online.
        val home = home(shadowOf(login).nextStartedActivity)
        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Go online"))
    }

    @Test
    fun aStoredPasskeyIsNotUsedUntilTheRiderAsksForIt() {
        startApp()
        // As a registration leaves it: the rider's passkey id in the app's passkey file, whose store then closes.
        val job = Job()
        runBlocking {
            ProtoPasskeyStore(DataStoreFactory.create(ProtoSerializer, scope = CoroutineScope(Dispatchers.IO + job)) {
                File(app.filesDir, "datastore/passkey_data.pb")
            }).updatePasskey("5e7c9a10-2b6d-4f1e-9c3a-000000040021")
            job.cancelAndJoin()
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // The login offers the passkey and, a few seconds on, has started no passkey login (which the stand-in refuses).
        val settled = System.currentTimeMillis() + 3_000
        awaitUntil { System.currentTimeMillis() > settled && "Log in with a passkey" in Screen.texts(login) }
        assertTrue(Screen.texts(login).toString(), "Log in with a passkey" in Screen.texts(login))
        assertNull(ShadowDialog.getLatestDialog()?.let { Screen.texts(it.window!!.decorView) })
    }

    @Test
    fun aSignedInRiderStartsAtTheSplashWhichUpdatesTheRidersDevice() {
        val intent = startApp()
        StandInRider.signIn(app)
        val splash = launch(intent)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The splash's device update names the signed-in rider: the server keeps it only for its rider (40021).
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        awaitUntil { StandInServer.received("device") != null }
        assertNotNull(StandInServer.received("device"))
    }

    @Test
    fun aSignedInRidersSplashSendsTheAppsCapabilities() {
        val intent = startApp()
        StandInRider.signIn(app)
        Robolectric.buildActivity(SplashActivity::class.java, launch(intent)).setup()
        // Once the setup is fetched, the splash tells the server that the app can stack pickups in flight.
        awaitUntil { StandInServer.received("capabilities") != null }
        assertEquals("""{"capabilities":{"inflight_pickup_stack":true}}""", StandInServer.received("capabilities"))
    }

    @Test
    fun theDrawerOffersWhatTheRidersSetupTurnsOn() {
        val intent = startApp()
        StandInRider.signIn(app)
        val home = home(launch(intent))
        home.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The setup's planner (with statistics), earnings and referral sections; its debug menu stays off.
        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Planner", "Statistics", "Earnings", "Refer a friend", "Settings")))
        assertTrue(texts.toString(), "Debug" !in texts)
    }
}
