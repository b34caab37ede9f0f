/*
 * Builds the rider support help sections. The FAQ section is always included, the support section
 * only while the rider is on call, and the debug section only under isFlag66. The support row
 * opens the in-app support route when isFlag94 is true. Otherwise it dials the configured help
 * number, and it is left out when no number is set.
 */
package app.garvatra.menu

import javax.inject.Provider
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.in_app_support.R
import driver.storage.RiderInfoStore

class RiderSupportSectionProvider(
    private val riderInfo: RiderInfoStore,
    private val featureConfigurations: Provider<FeatureConfigurations>,
    private val featureFlag: DevFlagStore
) : GarvaTraSectionProvider {

    override fun buildSections(closeCallback: () -> Unit): List<GarvaTraHelpSection> {
        // listOfNotNull removes the support and debug sections when their builders return null.
        return listOfNotNull(
            // Sections
            listOf(GarvaTraMenu.faqItem).section(),
            buildRiderSupportItems()?.section(),
            buildFeatureSection()
        )
    }

    /**
     * Returns null when the rider is not on call, so the section is skipped. While on call with no
     * buildable phone item, it returns an empty list, which still produces a section with no
     * items.
     */
    fun buildRiderSupportItems(): List<GarvaTraHelpItem>? {
        if (riderInfo.isOnCall) {
            return listOfNotNull(
                buildPhoneHelpItem()
            )
        }

        return null
    }

    private fun buildFeatureSection(): GarvaTraHelpSection? =
        if (featureFlag.isFlag66()) GarvaTraMenu.debugSection else null

    private fun buildPhoneHelpItem(): GarvaTraHelpItem? {
        return if (featureFlag.isFlag94()) {
            GarvaTraMenu.supportItem
        } else {
            // featureConfigurations.get() is called only on this branch and on every build.
            val configuration = featureConfigurations.get().supportConfiguration
            if (configuration.riderHelpNumber.isNullOrEmpty()) {
                null
            } else {
                GarvaTraMenu.supportItem.copy(
                    startIcon = R.drawable.uikit_ic_phone,
                    destination = GarvaTraHelpItem.HelpDestination.Call(configuration.riderHelpNumber ?: "")
                )
            }
        }
    }
}
