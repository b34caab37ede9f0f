package support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Self-help during an order, through RiderApp's graph and the stand-in server: the rider goes online, accepts
 * the offer that the on-call service's sync brings, opens help from the transit screen, and follows a self-help row.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSelfHelpTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The on-call service that going online starts; it stops with the test, as later tests' apps start their own. */
    private var onCall: ServiceController<OnCallService>? = null

    @After
    fun leave() {
        // The service is destroyed before leaving, so it does not outlive this test.
        onCall?.destroy()
        StandInRider.leave()
    }

    /** The screen of [type] that the app started, opened as Android opens it. */
    private fun <T : Activity> opened(type: Class<T>): T {
        var intent: Intent? = null
        StandInRider.awaitMain(20) {
            // Drains the queued intents until one targets type; intents for other screens are
            // dropped along the way.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Builds, sets up and shows the screen from that intent.
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    @Test
    fun atTheRestaurantHelpListsTheOrdersSelfHelpAndATopicReportsTheLongWait() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        // Location is switched on as well as permitted before the rider goes online.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val home = StandInRider.home(app)
        // goOnline returns the service's intent, which is run through create and one start
        // command.
        onCall = Robolectric.buildService(OnCallService::class.java, StandInRider.goOnline(home)).create().startCommand(0, 1)
        val transit = opened(EvtaNiaActivity::class.java)
        StandInRider.awaitMain { "Accept" in Screen.texts(transit) }
        Screen.click(transit, "Accept")
        // The offer counts as accepted once Accept is gone and the restaurant step shows.
        StandInRider.awaitMain { Screen.texts(transit).let { "Go to restaurant" in it && "Accept" !in it } }

        val help = Screen.node(transit.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Help") == true }!!
        // The help icon's node has no click of its own, so the walk climbs to the first ancestor
        // with an OnClick action.
        generateSequence(help) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val hub = opened(GarvaTraActivity::class.java)
        StandInRider.awaitMain { "I can't find the customer" in Screen.texts(hub) }
        // The hub lists the order's topics, the order's number and a call to the restaurant.
        assertTrue(Screen.texts(hub).toString(), Screen.texts(hub).containsAll(listOf("The restaurant is taking too long", "Order 4711", "Call Corner Noodles")))

        Screen.click(hub, "The restaurant is taking too long")
        val topic = opened(SelfHelpTopicDetailsActivity::class.java)
        StandInRider.awaitMain { "Report a long wait" in Screen.texts(topic) }
        Screen.click(topic, "Report a long wait")
        // The topic's action has finished once its confirmation text appears.
        StandInRider.awaitMain { "Wait reported" in Screen.texts(topic) }
    }
}
