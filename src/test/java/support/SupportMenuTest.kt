package support

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.featureconfig.FeatureConfigurations
import app.garvatra.menu.GarvaTraHelpItem
import app.garvatra.menu.GarvaTraMenu
import app.garvatra.menu.RiderSupportSectionProvider
import app.rider.RiderActionRepository
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.model.Unassignment
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The support hub from home, through RiderApp's graph: home's help icon opens it, it stays open with its
 * rows, and a change of the rider's action closes it; its menu: the FAQ, and the rider support phone line on call.
 */
@RunWith(RobolectricTestRunner::class)
class SupportMenuTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun leave() = StandInRider.leave()

    /** Home's help icon, tapped, opens the hub. */
    private fun openHub(): GarvaTraActivity {
        val home = StandInRider.home(context)
        home.findViewById<View>(com.jalravo.driverapp.home.R.id.helper_indicator).performClick()
        val hub = Robolectric.buildActivity(GarvaTraActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInRider.awaitMain { "FAQ" in Screen.texts(hub) }
        return hub
    }

    @Test
    fun homesHelpIconOpensTheHubWhichStaysOpenWithItsRows() {
        val hub = openHub()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(hub.isFinishing)
        // Off call the hub lists the FAQ alone (the menu's rules below).
        assertTrue(Screen.texts(hub).toString(), "FAQ" in Screen.texts(hub))
    }

    @Test
    fun theHubClosesOnceTheRidersActionChanges() {
        val hub = openHub()
        // Test seam: the graph's rider action repository, which the hub watches, as the order flow reaches it.
        @Suppress("UNCHECKED_CAST")
        val actions = (GarvaTraViewModel::class.java.getDeclaredField("riderActionStatus").apply { isAccessible = true }
            .get(ViewModelProvider(hub)[GarvaTraViewModel::class.java]) as Provider<RiderActionRepository>).get()

        actions.applyUnassignment(Unassignment("Order reassigned", "The order went to another rider"))

        StandInRider.awaitMain { hub.isFinishing }
    }

    private fun menu(onCall: Boolean, helpNumber: String?): List<List<GarvaTraHelpItem>> {
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getSupportConfiguration") SupportConfiguration(riderHelpNumber = helpNumber) else null
        }
        val riderInfo = StandInRider.riderInfo(context).apply { isOnCall = onCall }
        return RiderSupportSectionProvider(riderInfo, { configurations }, FeatureFlagStore(context))
            .buildSections {}.map { it.items }
    }

    @Test
    fun onCallTheRiderCanCallTheRiderSupportNumber() {
        val sections = menu(onCall = true, helpNumber = "+440000000099")

        assertEquals(listOf(GarvaTraMenu.faqItem), sections[0])
        assertEquals(GarvaTraHelpItem.HelpDestination.Call("+440000000099"), sections[1].single().destination)
    }

    @Test
    fun offCallOrWithoutANumberThereIsOnlyTheFaq() {
        assertEquals(listOf(listOf(GarvaTraMenu.faqItem)), menu(onCall = false, helpNumber = "+440000000099"))
        // The rider section is then empty; the hub's screen leaves empty sections out.
        assertEquals(listOf(listOf(GarvaTraMenu.faqItem), emptyList()), menu(onCall = true, helpNumber = ""))
    }
}
