package support

import app.featureconfig.FeatureConfigurations
import app.garvatra.menu.GarvaTraHelpItem
import app.garvatra.menu.GarvaTraMenu
import app.garvatra.menu.RiderSupportSectionProvider
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.SupportConfiguration
import guard.ShieldApplication
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The support hub's menu from home (jobs E1, E5): the FAQ, and the rider support phone line while the rider is on call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class SupportMenuTest {
    private val context = RuntimeEnvironment.getApplication()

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
