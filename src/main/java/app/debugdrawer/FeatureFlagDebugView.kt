/*
 * Builds a debug list of feature flags inside a ConstraintLayout. bindFlags reads each boolean
 * from the remote FeatureConfigurations and the DevFlagStore, and flagValuePair turns it into an
 * ON or OFF label with a theme color. showFlag then inflates one row per flag into flags_container
 * and fills in its name and status. The two colors are resolved lazily from theme attributes and
 * shared by every row, and rows are added to a container found by id in the layout inflated at
 * init.
 */
package app.debugdrawer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.featureconfig.FeatureConfigurations
import app.ui.extensions.getThemeAttributeValue
import app.util.inflateAndAddView
import app.util.inflateView
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.navigation_drawer.R

class FeatureFlagDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved from the theme on first use and then cached, so every OFF row shares this one color
     * value.
     */
    private val red: Int by lazy { context.resolveErrorColor() }
    private val green: Int by lazy { context.resolveSuccessColor() }

    init {
        inflateView(R.layout.debug_drawer, true)
    }

    /**
     * The receiver is the (label, color) pair from flagValuePair. flags_container is looked up
     * again on every call, and the inflated row is cast to ViewGroup, so the row layout's root
     * must be a ViewGroup or the cast throws ClassCastException.
     */
    private fun Pair<String, Int>.showFlag(name: String) {
        val flagsContainer = findViewById<ViewGroup>(R.id.flags_container)
        initFlagWithNameAndDetails(flagsContainer.inflateAndAddView(R.layout.list_item_debug_feature_flag) as ViewGroup, name, this)
    }

    private fun initFlagWithNameAndDetails(rootView: ViewGroup, name: String, valueAndColor: Pair<String, Int>) {
        rootView.apply {
            findViewById<TextView>(R.id.flag_name).apply {
                // Names are shown lowercased, so "AcceptScreen Fee" displays as "acceptscreen
                // fee".
                text = name.lowercase()

            }
            findViewById<TextView>(R.id.flag_status).apply {
                text = valueAndColor.first
                setTextColor(valueAndColor.second)
            }
        }
    }

    private fun Context.resolveSuccessColor(): Int {
        return getThemeAttributeValue(R.attr.textColorSuccess)
    }

    private fun Context.resolveErrorColor(): Int {
        return getThemeAttributeValue(R.attr.textColorError)
    }

    /**
     * Maps the flag to its status text and color: true gives ("ON", green) and false gives ("OFF",
     * red).
     */
    private fun Boolean.flagValuePair(): Pair<String, Int> {
        return if (this) Pair("ON", green) else Pair("OFF", red)
    }

    /**
     * Each call appends one row per flag, in the order written here, and rows from earlier calls
     * are not removed. The navigator parameter is not read.
     */
    fun bindFlags(featureFlag: DevFlagStore, featureConfigurations: FeatureConfigurations, navigator: AppNavigator) {
        // Shown as ON whenever a soft app update object is present, whatever its contents.
        val isSoftUpdateCritical = featureConfigurations.softAppUpdateAvailable != null
        isSoftUpdateCritical.flagValuePair().showFlag("Soft update critical")

        // These six rows come from the acceptance screen render configuration rather than from the
        // dev flag store.
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.dailySummary.flagValuePair().showFlag("AcceptScreen Daily Summary")
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fee.flagValuePair().showFlag("AcceptScreen Fee")
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fetchDirections.flagValuePair().showFlag("AcceptScreen Directions")
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.restaurantInfo.flagValuePair().showFlag("AcceptScreen Restaurant Info")
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerInfo.flagValuePair().showFlag("AcceptScreen Customer Info")
        featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerPin.flagValuePair().showFlag("AcceptScreen Customer Pin")

        featureFlag.isAllowCopyCustomerAddressEnabled.flagValuePair().showFlag("Allow to copy customer address")

        featureFlag.isInvoiceHistoryEnabled.flagValuePair().showFlag("Invoice History")
        featureFlag.isEarningsEnabled.flagValuePair().showFlag("Earnings")
        featureFlag.isActionableNotificationsEnabled.flagValuePair().showFlag("Actionable notifications")
        featureFlag.isChatEnabled.flagValuePair().showFlag("Chat")
        featureFlag.isChatWithMultipleOrdersEnabled.flagValuePair().showFlag("Chat With Multiple Orders")
        featureFlag.isCanSendFreeTextInChatEnabled.flagValuePair().showFlag("Can Send Free Text Chat")
        featureFlag.isFraudDetectionEnabled.flagValuePair().showFlag("Fraud detection")
        featureFlag.isCashoutEnabled.flagValuePair().showFlag("Cash out")
        featureFlag.profile.flagValuePair().showFlag("Profile")
        featureFlag.isAcceptanceRateBasedFeesEnabled.flagValuePair().showFlag("Acceptance Rate Based Fees")
        featureFlag.isAllowMockLocationEnabled.flagValuePair().showFlag("Allow mock locations")
        featureFlag.isPlannerEnabled.flagValuePair().showFlag("Planner")
        featureFlag.isPlannerReadOnlyEnabled.flagValuePair().showFlag("Read Only Planner")
        featureFlag.isPlannerStatisticsEnabled.flagValuePair().showFlag("Planner Statistics")
        featureFlag.isCanWorkUncappedZoneEnabled.flagValuePair().showFlag("Can Work Uncapped Zone")
        featureFlag.isPulseEnabled.flagValuePair().showFlag("Pulse")
        featureFlag.isCanRejectOrdersEnabled.flagValuePair().showFlag("Can reject orders")
        featureFlag.isTelemetryEnabled.flagValuePair().showFlag("Telemetry")
        featureFlag.isRemoveTimeGatedCustomerGeofenceEnabled.flagValuePair().showFlag("Remove Time Gated Customer Geofence")
        featureFlag.isAmazonConnectForAgentChatEnabled.flagValuePair().showFlag("Use Amazon Connect for Agent Chat")

        featureFlag.isCashOnDeliveryEnabled.flagValuePair().showFlag("Cash On Delivery")
        featureFlag.isGoogleDirectionsApiDisabled.flagValuePair().showFlag("Disable Google Directions API")
        featureFlag.isHomeFeedSurgesEnabled.flagValuePair().showFlag("Home Feed Surges")

        featureFlag.isMobileGeoshardingEnabled.flagValuePair().showFlag("Mobile Geosharding")
        featureFlag.isCollectionTimeEnabled.flagValuePair().showFlag("Collection Time")
        featureFlag.isClientStateMachineEnabled.flagValuePair().showFlag("Client State Machine")
        featureFlag.isRejectionReasonsOnlyInSelfHelpEnabled.flagValuePair().showFlag("Rejection Reasons only in Self Help")
        featureFlag.isSingleAcceptanceScreenEnabled.flagValuePair().showFlag("Single Acceptance Screen")

        // Dev flags come after the fixed list, one row each, with " (dev)" appended before
        // lowercasing. For example, a flag named Foo shows as "foo (dev)".
        for (flag in featureFlag.devFlags) {
            featureFlag.isDevFlagEnabled(flag).flagValuePair().showFlag("${flag.getName()} (dev)")
        }

    }
}
