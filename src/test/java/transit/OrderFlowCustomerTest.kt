package transit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import com.jalravo.driverapp.feature.chat.ChatActivity
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The order flow at the customer and its extra orders (jobs D11, D12), through the app's graph and the
 * stand-in server: the rider goes online from home, accepts the stand-in's offer on the transit screen, and the order moves
 * on at the server as the restaurant and the rider's earlier steps move it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowCustomerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun leave() = StandInRider.leave()

    /** The server's side: moves the rider's order on by one rider API call of the stand-in rider. */
    private fun server(path: String) {
        val request = Request.Builder().url(StandInServer.baseUrl() + path).patch("{}".toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer ${StandInRider.login()}").build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
    }

    private fun await(screen: Activity, vararg shown: String) = runCatching { StandInRider.awaitMain(20) { Screen.texts(screen).containsAll(shown.toList()) } }
        .getOrElse { throw AssertionError("${shown.toList()} not in ${Screen.texts(screen)}") }

    /** Taps the Compose node whose content description is [description], as the rider taps an icon. */
    private fun tapIcon(screen: Activity, description: String) {
        val icon = Screen.node(screen.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The intent that the app started next with [matches], as Android receives it. */
    private fun started(matches: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        StandInRider.awaitMain { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)?.also { intent = it } != null }
        return intent!!
    }

    /** The screen of [type] that the app started, opened as Android opens it. */
    private fun <T : Activity> opened(type: Class<T>): T =
        Robolectric.buildActivity(type, started { it.component?.className == type.name }).setup().visible().get()

    /** The transit screen after the rider went online from home (location on and allowed) and accepted the offer. */
    private fun accepted(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        with(shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            setLocationEnabled(true)
            listOf("gps", "network").forEach {
                setProviderEnabled(it, true)
                simulateLocation(Location(it).apply { latitude = 51.512; longitude = -0.119; accuracy = 10f; time = System.currentTimeMillis() })
            }
        }
        val home = StandInRider.home(app)
        val goOnline = home.findViewById<View>(home.resources.getIdentifier("online_offline_button", "id", app.packageName))
        // A tap that home does not take yet (its first feed answer still loading) is lost: tap again every 2 s until going online starts.
        var service: Intent? = null
        var tapped = 0L
        StandInRider.awaitMain(20) {
            if (goOnline.isEnabled && System.currentTimeMillis() - tapped > 2000) goOnline.performClick().also { tapped = System.currentTimeMillis() }
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == OnCallService::class.java.name }?.also { service = it } != null
        }
        Robolectric.buildService(OnCallService::class.java, service).create().startCommand(0, 1)
        val transit = opened(EvtaNiaActivity::class.java)
        await(transit, "Accept")
        Screen.click(transit, "Accept")
        await(transit, "Go to restaurant")
        return transit
    }

    /** The transit screen once the rider collected the order and arrived at the customer. */
    private fun atTheCustomer(): Activity = accepted().also { transit ->
        server("api/v5/pickups/pickup-9001/arrive")
        server("api/v5/pickups/pickup-9001/collect")
        server("api/v5/deliveries/delivery-9001/arrive")
        await(transit, "Find the customer", "Jo Customer")
    }

    @Test
    fun atTheCustomerTheRiderSendsAQuickMessageInTheOrdersChatAndCallsTheCustomer() {
        val transit = atTheCustomer()
        tapIcon(transit, "Chat messages")
        val chat = opened(ChatActivity::class.java)
        await(chat, "Order 4711", "On my way", "Running late")
        Screen.click(chat, "On my way")
        await(chat, "Hi, I've picked up your order and I'm on my way.", "Send")
        Screen.click(chat, "Send")
        await(chat, "Sent")
        // No VoIP registration without the call provider: the call goes through the phone's dialer.
        Screen.click(chat, "Call")
        assertEquals("tel:+440000000004", started { it.action == Intent.ACTION_DIAL }.data.toString())
    }
}
