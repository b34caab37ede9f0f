/*
 * Builds the navigation drawer's screen state: a profile header, menu item groups chosen by
 * account type and feature flags, and a checkbox row for marking the last delivery.
 * buildScreenState creates the first state. withOpenState and updateLastDeliveryCheckbox take a
 * state and return a changed copy, so the caller keeps the current state and passes it back in.
 * Each menu item keeps the navigator lambda and calls it with its own route on click. Account
 * type, flags and rider details are read only while buildScreenState runs, so later changes show
 * only after it is called again.
 */
package app.checkin

import app.banner.ColorSpec
import app.banner.IconState
import app.banner.IconStateV2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.drawer.NavigationDrawerScreenState
import app.drawer.NavigationDrawerState
import app.featureconfig.FeatureConfigurations
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.CommonRoutes
import app.navigation4.Destination
import androidx.compose.material3.DrawerValue
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import driver.storage.RiderInfoStore
import ui.kit.theme.ThemeAccessors

/**
 * Everything shown in the drawer is derived from these stores on each build; nothing is cached
 * between builds.
 */
class DrawerMenuFactory(
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    private val strings: Strings,
) {

    /**
     * Each null argument keeps the current value, so callers pass only what changed. Only
     * numberOfDeliveries replaces the row title: for 3, getQuantity(plural, 3, 3) picks the plural
     * form and fills the number into the text.
     */
    fun updateLastDeliveryCheckbox(
        screenState: NavigationDrawerScreenState?,
        isChecked: Boolean? = null,
        isEnabled: Boolean? = null,
        isHidden: Boolean? = null,
        numberOfDeliveries: Int? = null,
    ): NavigationDrawerScreenState? {
        // The checkbox row lives inside the drawer state, so an absent state or absent row gives
        // null instead of a partial copy.
        val currentContent = screenState?.navigationDrawer?.customRowContent
        return if (screenState != null && currentContent != null) {
            screenState.copy(
                navigationDrawer = screenState.navigationDrawer.copy(
                    customRowContent = currentContent.copy(
                        rowState = if (numberOfDeliveries != null) {
                            // A new row state is built from the title alone, so its other fields
                            // take the constructor defaults rather than the current values.
                            UiKitDefaultRowState(
                                titleContent = TitleContent(strings.getQuantity(
                                    R.plurals.make_last_orders_checkbox,
                                    numberOfDeliveries,
                                    numberOfDeliveries,
                                )),
                            )
                        } else {
                            // Without a count the existing title, including a count set earlier,
                            // stays.
                            currentContent.rowState
                        },
                        checkboxChecked = isChecked ?: currentContent.checkboxChecked,
                        checkboxEnabled = isEnabled ?: currentContent.checkboxEnabled,
                        isHidden = isHidden ?: currentContent.isHidden,
                    ),
                ),
            )
        } else {
            // Null here means the caller should keep its previous state or rebuild it.
            null
        }
    }

    /**
     * A null state passes through as null; otherwise only drawerValue changes.
     */
    fun withOpenState(screenState: NavigationDrawerScreenState?, isOpen: Boolean): NavigationDrawerScreenState? {
        return screenState?.copy(drawerValue = if (isOpen) DrawerValue.Open else DrawerValue.Closed)
    }

    /**
     * The checkbox row starts hidden, disabled and unchecked, with the singular count of 1, until
     * updateLastDeliveryCheckbox reveals or updates it. The three lambdas are stored as given and
     * invoked by the drawer UI.
     */
    fun buildScreenState(
        navigator: (Destination) -> Unit,
        closeDrawer: () -> Unit,
        markLastDeliveryOnCheckChanged: (Boolean) -> Unit,
    ): NavigationDrawerScreenState = NavigationDrawerScreenState(
        navigationDrawerIcon = R.drawable.uikit_ic_menu_hamburger,
        navigationIconContentDescription = strings.get(R.string.transit_flow_accessibility_tag_menu),
        navigationDrawer = NavigationDrawerState(
            headerContent = profileHeader(navigator),
            groups = buildSections(navigator),
            customRowContent = NavigationDrawerState.MarkLastDeliveryContent(
                rowState = UiKitDefaultRowState(
                    titleContent = TitleContent(strings.getQuantity(
                        R.plurals.make_last_orders_checkbox,
                        1,
                        1,
                    )),
                ),
                checkboxChecked = false,
                checkboxEnabled = false,
                isHidden = true,
                markLastDeliveryOnCheckChanged = markLastDeliveryOnCheckChanged,
            ),
        ),
        closeDrawer = closeDrawer,
    )

    private fun buildSections(navigator: (Destination) -> Unit): ImmutableList<NavigationDrawerState.ItemGroupContent> {
        // Substitute account holders get a reduced menu; every other account type gets the
        // flag-driven standard menu.
        val isSubstituteAccount = riderInfo.currentRider.accountType is Rider.AccountType.SubstituteAccountHolder
        return if (isSubstituteAccount) buildSubstituteSections(navigator) else buildStandardSections(navigator)
    }

    /**
     * Items go into two lists that become separate groups, and their order in the drawer is the
     * order in which they are added below.
     */
    private fun buildStandardSections(navigator: (Destination) -> Unit): ImmutableList<NavigationDrawerState.ItemGroupContent> {
        val primaryItems = mutableListOf<NavigationDrawerState.ItemContent>()
        val secondaryItems = mutableListOf<NavigationDrawerState.ItemContent>()

        if (featureFlag.isPlannerEnabled()) {
            primaryItems.add(myBookingsItem(navigator))
            // Metrics is nested under the planner flag, so it never appears when the planner is
            // off, even if statistics are enabled.
            if (featureFlag.isPlannerStatisticsEnabled()) {
                secondaryItems.add(metricsItem(navigator))
            }
        }

        // Earnings and My deliveries never appear together: earnings wins when both are available,
        // and My deliveries needs its remote configuration to be enabled.
        if (featureFlag.isEarningsEnabled()) {
            primaryItems.add(earningsItem(navigator))
        } else if (featureConfigurations.getMyDeliveriesConfiguration().enabled) {
            primaryItems.add(myDeliveriesItem(navigator))
        }

        if (featureFlag.isReferralEnabled()) {
            primaryItems.add(referRiderItem(navigator))
        }

        // Settings is added unconditionally, so the secondary group always has at least one item.
        secondaryItems.add(appSettingsItem(navigator))

        if (featureFlag.isDebugEnabled()) {
            secondaryItems.add(debugItem(navigator))
        }

        val groups = mutableListOf<NavigationDrawerState.ItemGroupContent>()
        // An empty group is left out. With every flag off, the drawer shows one group holding only
        // Settings.
        if (primaryItems.isNotEmpty()) {
            groups.add(NavigationDrawerState.ItemGroupContent(items = primaryItems.toPersistentList()))
        }
        if (secondaryItems.isNotEmpty()) {
            groups.add(NavigationDrawerState.ItemGroupContent(items = secondaryItems.toPersistentList()))
        }
        return groups.toImmutableList()
    }

    /**
     * Substitute accounts get one group holding Settings, plus Debug when enabled, and never the
     * planner, earnings or referral items.
     */
    private fun buildSubstituteSections(navigator: (Destination) -> Unit): ImmutableList<NavigationDrawerState.ItemGroupContent> {
        val items = mutableListOf<NavigationDrawerState.ItemContent>()
        items.add(appSettingsItem(navigator))
        if (featureFlag.isDebugEnabled()) {
            items.add(debugItem(navigator))
        }

        val groups = mutableListOf<NavigationDrawerState.ItemGroupContent>()
        groups.add(NavigationDrawerState.ItemGroupContent(items = items.toPersistentList()))
        return groups.toImmutableList()
    }

    /**
     * returns profile header content
     */
    private fun profileHeader(navigator: (Destination) -> Unit): NavigationDrawerState.HeaderContent {
        // The title and subtitle always describe the signed-in rider. Account type only decides
        // the description line and where a tap on the header goes.
        val currentAccountType = riderInfo.currentRider.accountType
        val isSubstitute = currentAccountType is Rider.AccountType.SubstituteAccountHolder
        // For a substitute, the description names the parent account holder, with missing names as
        // empty strings, and a tap opens the substitute profile. Otherwise there is no description
        // and a tap opens the regular profile.
        val (name, titleClickAction) = if (isSubstitute) {
            val substituteHolder = currentAccountType as Rider.AccountType.SubstituteAccountHolder
            strings.get(
                R.string.rider_substitution_subcontractors_sidebar_subtitle,
                substituteHolder.parentAccountDetails.firstName.orEmpty(),
                substituteHolder.parentAccountDetails.lastName.orEmpty(),
            ) to { navigator(EvtaNiaRoutes2.substituteProfile) }
        } else {
            null to { navigator(EvtaNiaRoutes2.profile) }
        }

        // Missing first or last names are formatted as empty strings rather than the text null.
        return NavigationDrawerState.HeaderContent(
            title = strings.get(
                R.string.first_and_last_name,
                riderInfo.currentRider.name.orEmpty(),
                riderInfo.currentRider.surname.orEmpty(),
            ),
            subtitle = strings.get(R.string.rider_id, riderInfo.currentRider.id),
            description = name,
            onClick = titleClickAction,
            rightIcon = IconState(
                id = R.drawable.uikit_ic_chevron_right,
                tint = { ThemeAccessors.uiKitColors.iconSurface },
            ),
        )
    }

    /**
     * Shown only when the planner flag is on, and always first in the primary group.
     */
    private fun myBookingsItem(navigate: (Destination) -> Unit): NavigationDrawerState.ItemContent = NavigationDrawerState.ItemContent(
        title = strings.get(R.string.my_bookings),
        leftIcon = IconStateV2(
            id = R.drawable.uikit_ic_calendar,
            tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
        ),
        onClick = { navigate(EvtaNiaRoutes2.planner) },
    )

    /**
     * Takes the slot that My deliveries would otherwise fill.
     */
    private fun earningsItem(navigate: (Destination) -> Unit): NavigationDrawerState.ItemContent = NavigationDrawerState.ItemContent(
        title = strings.get(R.string.earnings_overview_title),
        leftIcon = IconStateV2(
            id = R.drawable.uikit_ic_receipt,
            tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
        ),
        onClick = { navigate(EvtaNiaRoutes2.earning) },
    )

    /**
     * My deliveries menu item
     */
    private fun myDeliveriesItem(
        navigate: (Destination) -> Unit,
    ): NavigationDrawerState.ItemContent {
        // Fallback for the primary group when earnings is off but the deliveries configuration is
        // enabled.
        return NavigationDrawerState.ItemContent(
            title = strings.get(R.string.my_deliveries),
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_bag_shopping,
                tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
            ),
            onClick = { navigate(EvtaNiaRoutes2.myDeliveries) },
        )
    }

    /**
     * Like Settings and Debug, this item has no left icon.
     */
    private fun metricsItem(navigate: (Destination) -> Unit): NavigationDrawerState.ItemContent = NavigationDrawerState.ItemContent(
        title = strings.get(R.string.metrics_title),
        onClick = { navigate(EvtaNiaRoutes2.metrics) },
    )

    /**
     * Added after Settings in both menu variants, only when the debug flag is on.
     */
    private fun debugItem(navigate: (Destination) -> Unit): NavigationDrawerState.ItemContent = NavigationDrawerState.ItemContent(
        title = "Debug",
        onClick = { navigate(CommonRoutes.debugRoute) },
    )
    /**
     * App Settings component (Setting menu, and Substitution flow)
     */
    private fun appSettingsItem(
        navigate: (Destination) -> Unit,
    ): NavigationDrawerState.ItemContent {
        // The one item present for every account type and flag combination.
        return NavigationDrawerState.ItemContent(
            title = strings.get(R.string.nav_item_app_settings),
            onClick = { navigate(EvtaNiaRoutes2.settings) },
        )
    }

    /**
     * Last item in the primary group, behind the referral flag.
     */
    private fun referRiderItem(navigate: (Destination) -> Unit): NavigationDrawerState.ItemContent = NavigationDrawerState.ItemContent(
        title = strings.get(R.string.refer_a_rider),

        leftIcon = IconStateV2(
            id = R.drawable.uikit_ic_bag_jalravo,
            tint = ColorSpec.AttributeColor(R.attr.foreground_action_subtle_on_elevation_base),
        ),

        onClick = { navigate(EvtaNiaRoutes2.referral) },
    )
}
