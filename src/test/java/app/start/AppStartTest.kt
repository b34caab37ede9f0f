package app.start

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jalravo.driverapp.notifications.PushFirebaseMessagingService
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.EntryPoints
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokensJsonAdapter
import com.squareup.moshi.Moshi
import guard.NativeLookup
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.home.ui.HomeActivity
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.feature.launch.ui.SplashActivity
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
 * rider without a session on to the login welcome screen, and a rider with the session that the stand-in
 * server issued on to the splash, whose setup sends it home.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    // Crashlytics, started with the app, makes itself the JVM's uncaught-exception handler, which exits the process as
    // on a device; the later tests in this JVM get the handler they had.
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    // The start initializes WorkManager, a process-wide singleton; later tests in this JVM initialize their own.
    @After
    fun releaseWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        StandInServer.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    /** Starts the app as Android does: the manifest's content providers in their initOrder (Firebase's first), then androidx.startup's initializers. */
    private fun startApp(): Intent {
        StandInServer.start()
        assertTrue(app is RiderApp)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Runs the launcher and gives the screen that it opens. */
    private fun launch(intent: Intent): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(launch.isFinishing)
        return shadowOf(launch).nextStartedActivity
    }

    @Test
    fun launcherStartsThroughTheGraphAndShowsLoginWelcome() {
        val intent = startApp()
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
        val next = launch(intent)
        assertEquals(LoginWelcomeActivity::class.java.name, next.component!!.className)
        // The welcome screen, injected through the graph with its Compose navigator, offers the login.
        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Screen.texts(welcome).toString(), Screen.texts(welcome).containsAll(listOf("Apply to ride", "Log in")))
    }

    /**
     * The session that the stand-in server issues for the rider's passcode, stored in the graph's session store (as the
     * push service reaches it) by the calls that the login makes (RiderIdentityRepository.storeTokens).
     */
    private fun signIn() {
        val client = OkHttpClient()
        val uid = """{"uid":"+440000000001"}""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(NativeLookup.decl(3) + "api/passcodes").post(uid).build()).execute().close()
        val form = FormBody.Builder().add("uid", "+440000000001").add("passcode", "246810")
            .add("grant_type", "urn:jalravo:oauth:grant-type:passcode").add("identity_provider", "rider_passcode").build()
        val request = Request.Builder().url(NativeLookup.decl(4) + "oauth/token").post(form)
            .header("Authorization", Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7))).build()
        val tokens = ApiIdentityTokensJsonAdapter(Moshi.Builder().build()).fromJson(client.newCall(request).execute().body!!.string())!!
        with(EntryPoints.get(app, PushFirebaseMessagingService.AppComponent::class.java).getTracker()) {
            setAccessToken(tokens.accessToken)
            setRefreshToken(tokens.subDrnPart)
            setTokenType(tokens.refreshToken)
            setIdToken(tokens.subDrnId)
            setExpiresInSeconds(tokens.expiresIn)
        }
    }

    @Test
    fun aSignedInRiderStartsAtTheSplash() {
        val intent = startApp()
        signIn()
        assertEquals(SplashActivity::class.java.name, launch(intent).component!!.className)
    }

    /** Starts the signed-in rider's app and follows the splash, whose setup fetch decides what home offers, to home. */
    private fun signedInHome(): HomeActivity {
        // Robolectric connects bound services with a null binder, on which Firebase's session client throws from a
        // background thread once screens run a while; that service is left unbindable here, as on a device without it.
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val intent = startApp()
        signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch(intent)).setup().get()
        // The splash's setup fetch runs on Rx's IO threads against the stand-in server.
        val deadline = System.currentTimeMillis() + 20_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home
    }

    @Test
    fun aSignedInRiderGoesFromTheSplashToHome() {
        // Home, injected through the graph, offers the signed-in rider to go online.
        val home = signedInHome()
        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Go online"))
    }

    @Test
    fun theDrawerOffersWhatTheRidersSetupTurnsOn() {
        val home = signedInHome()
        home.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The setup's planner (with statistics), earnings and referral sections; its debug menu stays off.
        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Planner", "Statistics", "Earnings", "Refer a friend", "Settings")))
        assertTrue(texts.toString(), "Debug" !in texts)
    }
}
