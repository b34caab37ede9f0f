package home

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import com.jalravo.driverapp.feature.home.ui.HomeActivity
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.launch.ui.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.notifications.PushFirebaseMessagingService
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokensJsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.EntryPoints
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.Zone
import driver.storage.RiderInfoPrefs
import guard.NativeLookup
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import rxutils.SchedulerProvider
import app.rider.api.RiderApi
import appcomponent.AppComponent
import auth2.IdentityMapper
import kotlinx.coroutines.runBlocking
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.setUserId

/** The stand-in server's rider (40021, zone RVS), logged in, and the rider APIs as the app's network module builds them. */
object StandInRider {
    const val ID = 40021L

    /**
     * The stand-in server's answer to the rider's passcode login: the session's tokens. The tests' one shortcut past
     * the login screens (and the graph's identity client), for tests that only need a session.
     */
    private fun tokens(): String {
        val client = OkHttpClient()
        val json = """{"uid":"+440000000001"}""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(NativeLookup.decl(3) + "api/passcodes").post(json).build()).execute().close()
        val form = FormBody.Builder().add("uid", "+440000000001").add("passcode", "246810")
            .add("grant_type", "urn:jalravo:oauth:grant-type:passcode").add("identity_provider", "rider_passcode").build()
        val request = Request.Builder().url(NativeLookup.decl(4) + "oauth/token").post(form)
            .header("Authorization", Credentials.basic(NativeLookup.decl(6), NativeLookup.decl(7))).build()
        return client.newCall(request).execute().body!!.string()
    }

    /** The access token of a session of the rider. */
    fun login(): String = JSONObject(tokens()).getString("access_token")

    /**
     * Signs the rider in by the calls that the login makes (RiderIdentityRepository.completeLoginSuspend), on the app
     * graph's session store and rider info: the session's tokens stored (storeTokens), then the rider's identity
     * fetched, mapped and kept (applyRiderSession), the rider whom the splash's device update names.
     */
    fun signIn(app: Context) {
        val tokens = ApiIdentityTokensJsonAdapter(Moshi.Builder().build()).fromJson(tokens())!!
        val session = EntryPoints.get(app, PushFirebaseMessagingService.AppComponent::class.java).getTracker()
        with(session) {
            setAccessToken(tokens.accessToken)
            setRefreshToken(tokens.subDrnPart)
            setTokenType(tokens.refreshToken)
            setIdToken(tokens.subDrnId)
            setExpiresInSeconds(tokens.expiresIn)
        }
        val rider = IdentityMapper(session).mapRider(runBlocking { api(RiderApi::class.java, tokens.accessToken).fetchIdentity() })
        setUserId(rider.riderId)
        DelegatingLogger.log(Logger2.LogType.REMOTE_CUSTOM_KEY, "Zone", "Unknown", null)
        AppComponent.get(app).riderInfoStore.rider = rider
    }

    /**
     * A signed-in start up to home, through RiderApp's graph: the splash fetches the setup and keeps its gates and
     * configurations (the drawer's rows, the settings' passkey row), the rider and the zone; gives the intent of home.
     */
    fun startHome(app: Context): Intent {
        // Robolectric binds services with a null binder, on which Firebase's session client throws and ends the JVM.
        shadowOf(app as Application).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        signIn(app)
        // As the launcher opens it for a rider with a session: the rider's info is fetched first.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("update_rider_info", true)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        return shadowOf(splash).nextStartedActivity
    }

    /** Gives back the JVM's uncaught-exception handler from before the start (Crashlytics' one exits the process). */
    private var restoreHandler: (() -> Unit)? = null

    /**
     * The app as Android starts it for the signed-in rider, through RiderApp's graph: the manifest's content providers
     * in their initOrder ([start]), the launcher, and the splash, whose setup fetch sends the rider home. Gives home;
     * [leave] ends what the start began.
     */
    fun home(app: Application): HomeActivity {
        start(app)
        signIn(app)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        awaitMain(20) { splash.isFinishing }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * Starts the app as Android does, through RiderApp's graph: the stand-in server, then the manifest's content
     * providers in their initOrder (Firebase's first, then androidx.startup's initializers); [leave] ends it.
     */
    fun start(app: Application) {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        restoreHandler = { Thread.setDefaultUncaughtExceptionHandler(handler) }
        // Robolectric binds services with a null binder, on which Firebase's session client throws and ends the JVM.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        StandInServer.start()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Home's drawer, swiped open, and [item] in it tapped: gives the intent of the screen that the item starts. */
    fun fromDrawer(home: HomeActivity, item: String): Intent {
        home.findViewById<DrawerLayout>(com.jalravo.driverapp.home.R.id.drawer).openDrawer(GravityCompat.START, false)
        awaitMain { item in Screen.texts(home) }
        Screen.click(home, item)
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    /** Runs the main looper, while the app's requests answer on their own threads, until [done] holds (at most [seconds]). */
    fun awaitMain(seconds: Long = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the app never got there" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Taps [home]'s Go online (location on and allowed) until going online starts, and gives the on-call service's start:
     * a tap that home does not take yet (its first feed answer still loading) is lost, so the rider taps again each 2 s.
     */
    fun goOnline(home: android.app.Activity): Intent {
        val button = home.findViewById<android.view.View>(home.resources.getIdentifier("online_offline_button", "id", home.packageName))
        var service: Intent? = null
        var tapped = 0L
        awaitMain(20) {
            if (button.isEnabled && System.currentTimeMillis() - tapped > 2000) button.performClick().also { tapped = System.currentTimeMillis() }
            shadowOf(home.application).nextStartedService?.takeIf { it.component?.className == com.jalravo.driverapp.service.OnCallService::class.java.name }?.also { service = it } != null
        }
        return service!!
    }

    /** Ends what [start] began: the screens still open (newest first), the stand-in server, the uncaught-exception handler. */
    fun leave() {
        try {
            OpenScreens.end()
        } finally {
            StandInServer.stop()
            restoreHandler?.invoke()
            restoreHandler = null
        }
    }

    /** ApiInterface reads its answers with Gson, the other rider APIs with Moshi, as the app's network module builds them; [token]: a session's access token. */
    fun <T> api(service: Class<T>, token: String = login()): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(NativeLookup.decl(3)).client(client)
            .addConverterFactory(if (service == ApiInterface::class.java) GsonConverterFactory.create() else
                MoshiConverterFactory.create(OpenApiMoshiBuilder.builder.build().newBuilder().add(JSONObjectAdapter()).add(ApiHomeFeedItem.moshiFactory()).build()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(service)
    }

    fun riderInfo(context: Context) = RiderInfoPrefs(context).apply {
        rider = Rider(ID, "Sam", "Rider", null, null, null, Rider.AccountType.PrimaryAccountHolder)
        zone = Zone(11, "RVS", "Riverside", WorkingZoneLocation(51.5072, -0.1276), "Europe/London", 5000.0, "zone-rvs", "cluster-central")
    }

    val schedulers = object : SchedulerProvider {
        override fun ioScheduler(): Scheduler = Schedulers.trampoline()
        override fun computationScheduler(): Scheduler = Schedulers.trampoline()
        override fun mainScheduler(): Scheduler = Schedulers.trampoline()
    }

    /** A test double of an interface: answers each call with [answer], else with zero, false, "" or null. */
    fun <T> double(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                    Boolean::class.javaPrimitiveType -> false
                    Int::class.javaPrimitiveType -> 0
                    Long::class.javaPrimitiveType -> 0L
                    String::class.java -> ""
                    else -> null
                }
            }
        })
}
