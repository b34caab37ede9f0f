/*
 * Builds the about area of the help menu. Its first section holds two rows: a support row that
 * opens the external support screen with a URL from ExternalUrlProvider, and a version row with no
 * destination. buildSections runs the private builders in order and adds the shared debug section
 * only when isFlag66 is true.
 */
package app.garvatra.menu

import app.rider.ExternalUrlProvider
import app.support2.SupportRoutes
import app.util.DeviceInfo2
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.in_app_support.R
import com.jalravo.driverapp.model.Strings

class AboutSectionProvider(
    private val strings: Strings,
    private val appInfoProvider: DeviceInfo2,
    private val externalUrlProvider: ExternalUrlProvider,
    private val featureFlag: DevFlagStore
) : GarvaTraSectionProvider {

    override fun buildSections(closeCallback: () -> Unit): List<GarvaTraHelpSection> {
        // listOfNotNull keeps the about section first and drops the debug entry when it is null,
        // so the list has one or two sections. closeCallback is not used.
        return listOfNotNull(
            buildAboutSection(),
            // Sections
            buildDebugSection()
        )
    }

    private fun buildAboutSection(): GarvaTraHelpSection {
        return GarvaTraHelpSection(
            items = listOf(
                buildRiderSupportItem(),
                buildVersionItem()
            )
        )
    }

    private fun buildRiderSupportItem(): GarvaTraHelpItem {
        return GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Res(R.string.rider_support),
            endIcon = R.drawable.uikit_ic_chevron_right,
            destination = GarvaTraHelpItem.HelpDestination.Destination(
                destination = SupportRoutes.externalSupportScreen,
                params = listOf(externalUrlProvider.getExternalUrl())
            )
        )
    }

    private fun buildVersionItem(): GarvaTraHelpItem {
        return GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Text(strings.get(R.string.nav_drawer_bottom_panel_version_name, appInfoProvider.brand)),
            destination = null
        )
    }

    /**
     * Returns the same lazily created GarvaTraMenu.debugSection that RiderSupportSectionProvider
     * uses.
     */
    private fun buildDebugSection(): GarvaTraHelpSection? {
        return if (featureFlag.isFlag66()) GarvaTraMenu.debugSection else null
    }
}
