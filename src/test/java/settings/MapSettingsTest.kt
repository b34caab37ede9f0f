/*
 * Reaches map settings the way a rider would: from home's drawer to SettingsActivity, then through
 * the map settings button to MapSettingsActivity, started with the intent that Settings queued.
 * The test then checks which route type the Compose screen shows and that its label has width.
 * StandInRider.awaitMain waits for each screen before it is read, and the @After hook ends the
 * rider session.
 */
package settings

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Map settings from home's drawer, Settings, through RiderApp's graph: while the rider has picked no route
 * type, it follows the vehicle of the rider's setup (the stand-in rider's bicycle: cycling routes).
 */
@RunWith(RobolectricTestRunner::class)
class MapSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun leave() = StandInRider.leave()

    @Test
    fun theRouteTypeFollowsTheVehicleOfTheRidersSetup() {
        // fromDrawer returns the intent that the drawer's "Settings" entry starts.
        val intent = StandInRider.fromDrawer(StandInRider.home(app), "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().visible().get()
        // The button shows only after the screen finishes loading.
        StandInRider.awaitMain { settings.findViewById<View>(R.id.map_settings_button).isShown }
        assertEquals("Settings", settings.findViewById<Toolbar>(R.id.toolbar).title.toString())
        settings.findViewById<View>(R.id.map_settings_button).performClick()
        // The activity is built from the intent that Settings recorded when the button was
        // clicked.
        val map = Robolectric.buildActivity(MapSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        StandInRider.awaitMain { "Map overlay type" in Screen.texts(map) }
        // Failure messages list every text on screen.
        assertTrue(Screen.texts(map).toString(), "Cycling routes" in Screen.texts(map) && "Driving routes" !in Screen.texts(map))
        // The label shows beside the route type at the row's end.
        val label = Screen.node(map.window.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Map overlay type" } == true }!!
        // A positive width means the label was laid out, not squeezed out by the route type.
        assertTrue(label.boundsInRoot.toString(), label.boundsInRoot.width > 0)
    }
}
