package transit

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.widget.TextView
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import com.jalravo.driverapp.feature.home.ui.HomeActivity
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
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
 * The order flow from the offer on (jobs D1, D2, D6, C9, C11), through the app's graph and the stand-in server: the rider
 * goes online from home, the on-call service's sync brings the stand-in's offer, home opens the transit screen, and the
 * rider works the order from its step panels.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    // Crashlytics makes itself the JVM's uncaught-exception handler; later tests in this JVM get the one they had.
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        // The start initializes WorkManager, a process-wide singleton; later tests in this JVM initialize their own.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        StandInServer.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    private fun idle(millis: Long = 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(50)
    }

    /** The texts of every window (the screen, its dialogs and sheets), as the rider sees them. */
    private fun texts(): List<String> = roots().flatMap { Screen.texts(it) }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
        (type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** Waits (the app's requests answer on background threads) until every text shows. */
    private fun await(vararg shown: String) {
        repeat(200) { if (texts().containsAll(shown.toList())) return; idle() }
        assertTrue(texts().toString(), texts().containsAll(shown.toList()))
    }

    /** Taps the clickable Compose node (or view) that shows [text] or has it as content description, in the top window first. */
    private fun tap(text: String) {
        fun matches(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        fun find(node: SemanticsNode): SemanticsNode? = generateSequence(node) { it.parent }.takeIf { matches(node) }
            ?.firstOrNull { SemanticsActions.OnClick in it.config && it.config[SemanticsActions.OnClick].action != null }
            ?: node.children.firstNotNullOfOrNull { find(it) }
        fun find(view: View): SemanticsNode? = when {
            view.visibility != View.VISIBLE -> null
            view is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val node = roots().reversed().firstNotNullOfOrNull { find(it) }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
            val label = roots().reversed().flatMap { views(it) }.first { it.isShown && it is TextView && it.text?.toString() == text }
            generateSequence(label) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        idle()
    }

    /**
     * Signs the rider in, goes online from home as the rider does (location on and allowed), runs the on-call service
     * that going online starts, and opens the transit screen that home opens once the service's sync brings the offer.
     */
    private fun offer(): Activity {
        StandInServer.start()
        assertTrue(app is RiderApp)
        // Robolectric binds services with a null binder, on which Firebase's session client throws.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Android creates the manifest's content providers (Firebase's, then androidx.startup's initializers) as the app starts.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        StandInRider.signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val here = Location("fused").apply { latitude = 51.508; longitude = -0.125; accuracy = 10f; time = System.currentTimeMillis() }
        with(shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            setLocationEnabled(true)
            listOf("gps", "network").forEach { setProviderEnabled(it, true); simulateLocation(Location(here).apply { provider = it }) }
        }
        // The launcher sends the signed-in rider to the splash, whose setup fetch opens home.
        var screen: Activity = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        repeat(2) {
            repeat(200) { if (shadowOf(app).peekNextStartedActivity() == null) idle() }
            val next = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
        }
        val home = screen as HomeActivity
        idle(1000)
        home.findViewById<View>(home.resources.getIdentifier("online_offline_button", "id", app.packageName)).performClick()
        var started = shadowOf(app).nextStartedService
        repeat(100) { if (started?.component?.className != OnCallService::class.java.name) { idle(); started = shadowOf(app).nextStartedService } }
        Robolectric.buildService(OnCallService::class.java, started).create().startCommand(0, 1)
        repeat(200) { if (shadowOf(app).peekNextStartedActivity()?.component?.className != EvtaNiaActivity::class.java.name) idle() }
        val transit = Robolectric.buildActivity(EvtaNiaActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        idle()
        return transit
    }

    @Test
    fun theRiderAcceptsTheOfferWithItsFeeAndTodaysSummaryAndIsSentToTheRestaurant() {
        offer()
        await("New order", "£4.50", "Corner Noodles", "Contains age-restricted items", "Delivered", "Earned", "Rejected", "Accept")
        tap("Accept")
        // The drawer's last-order checkbox stays while the accepted order has a delivery to make (C9).
        await("Go to restaurant", "1 Bank Street, RV1 1AA", "Make this my last order")
    }

    @Test
    fun beforeItsArrivalTimeTheRiderIsToldThatTheRestaurantIsTooFar() {
        offer()
        await("Accept")
        tap("Accept")
        await("Go to restaurant", "1 Bank Street, RV1 1AA")
        tap("Go to restaurant")
        await("You seem too far from the restaurant", "Get closer to the restaurant before you confirm your arrival.")
    }
}
