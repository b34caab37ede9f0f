/*
 * Binds navigation destinations to screens. Each ComposeNavigator override receives a Destination
 * and, as an extension on the NavGraphBuilder being filled, registers it against either a concrete
 * activity class or an implicit system-settings intent. Two routes overwrite the launch intent's
 * flags, and two build their intent from an action alone or an action plus a data Uri.
 * addEmptyRoute takes no Destination and hands the builder and this navigator to
 * DevSettingsNavGraph.
 */
package com.jalravo.driverapp

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jalravo.common.fendarix.UIKitFendaRixActivity
import com.jalravo.driverapp.feature.chat.ChatActivity
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity
import com.jalravo.driverapp.feature.profile.view.ProfileActivity
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity
import com.jalravo.driverapp.metrics.view.MetricsActivity
import com.jalravo.driverapp.planner.view.BookingOverviewActivity
import com.jalravo.driverapp.referral.view.ReferralActivity
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity
import com.jalravo.driverapp.ui.CareWebViewSupportActivity
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity
import app.devsettings.DevSettingsNavGraph
import androidx.navigation.NavGraphBuilder
import app.navigation4.ComposeNavigator
import app.navigation4.Destination
import app.navigation4.addActivityDestination
import app.navigation4.addActivityWithIntent

/**
 * Holds no state; each override forwards its Destination to an addActivity helper, apart from
 * addEmptyRoute, which delegates to DevSettingsNavGraph.
 */
internal class AppNavigationRoutes : ComposeNavigator {
    /**
     * Because the overrides are extensions on NavGraphBuilder, the helper calls act on whichever
     * graph the caller is building; across these methods only the target activity or intent
     * differs.
     */
    override fun NavGraphBuilder.addActivityRoute(navComposable: Destination) {
        addActivityDestination(navComposable, ReferralActivity::class)
    }

    override fun NavGraphBuilder.addDialogRoute(navComposable: Destination) {
        // No component is named, so the system resolves the NFC settings screen from the action
        // alone.
        addActivityWithIntent(navComposable) {
            action = Settings.ACTION_NFC_SETTINGS
        }
    }

    override fun NavGraphBuilder.addFloatingRoute(navComposable: Destination) {
        // The assignment replaces any flags already on the intent instead of adding to them; with
        // CLEAR_TOP, activities above an existing InflightMultiPickupActivity in the task are
        // finished rather than a new one being pushed on top.
        addActivityDestination(navComposable, InflightMultiPickupActivity::class, { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
    }

    override fun NavGraphBuilder.addSheetRoute(navComposable: Destination) {
        addActivityDestination(navComposable, EarningsActivity::class)
    }

    override fun NavGraphBuilder.addComposeRoute(navComposable: Destination) {
        addActivityDestination(navComposable, BookingOverviewActivity::class)
    }

    override fun NavGraphBuilder.addDeepLinkRoute(navComposable: Destination) {
        addActivityDestination(navComposable, ChatActivity::class)
    }

    override fun NavGraphBuilder.addFragmentRoute(navComposable: Destination) {
        // NEW_TASK together with CLEAR_TOP lets this start from a non-activity context and clears
        // whatever sits above an existing LaunchActivity; as above, any other flags on the intent
        // are discarded.
        addActivityDestination(navComposable, LaunchActivity::class, {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    override fun NavGraphBuilder.addGraphRoute(navComposable: Destination) {
        addActivityDestination(navComposable, NordaVoActivity::class)
    }

    override fun NavGraphBuilder.addIntentRoute(navComposable: Destination) {
        addActivityDestination(navComposable, GarvaTraActivity::class)
    }

    override fun NavGraphBuilder.addNavigatorRoute(navComposable: Destination) {
        addActivityDestination(navComposable, CollectCashActivity::class)
    }

    override fun NavGraphBuilder.addSceneRoute(navComposable: Destination) {
        // Targets the same activity as addOverlayRoute, so scene and overlay destinations open the
        // same screen and differ only in their Destination.
        addActivityDestination(navComposable, CareWebViewSupportActivity::class)
    }

    override fun NavGraphBuilder.addPaneRoute(navComposable: Destination) {
        addActivityDestination(navComposable, VerifyAgeActivity::class)
    }

    override fun NavGraphBuilder.addOverlayRoute(navComposable: Destination) {
        addActivityDestination(navComposable, CareWebViewSupportActivity::class)
    }

    override fun NavGraphBuilder.addPopupRoute(navComposable: Destination) {
        addActivityDestination(navComposable, VoipCallActivity::class)
    }

    override fun NavGraphBuilder.addTabRoute(navComposable: Destination) {
        addActivityDestination(navComposable, ProfileActivity::class)
    }

    override fun NavGraphBuilder.addStackRoute(navComposable: Destination) {
        addActivityDestination(navComposable, MyDeliveriesActivity::class)
    }

    override fun NavGraphBuilder.addSplitRoute(navComposable: Destination) {
        addActivityDestination(navComposable, BigOrderNumberActivity::class)
    }

    override fun NavGraphBuilder.addWindowRoute(navComposable: Destination) {
        addActivityDestination(navComposable, VerifyAgeOutcomeActivity::class)
    }

    override fun NavGraphBuilder.addPanelRoute(navComposable: Destination) {
        addActivityDestination(navComposable, ValidateCodeActivity::class)
    }

    override fun NavGraphBuilder.addEmptyRoute() {
        // The developer-settings graph gets the builder being filled, so the routes it registers
        // land in this same graph.
        DevSettingsNavGraph.registerRoutes(this, this@AppNavigationRoutes)
    }

    override fun NavGraphBuilder.addFlowRoute(navComposable: Destination) {
        addActivityDestination(navComposable, SettingsActivity::class)
    }

    override fun NavGraphBuilder.addModalRoute(navComposable: Destination) {
        addActivityDestination(navComposable, SubstituteProfileActivity::class)
    }

    override fun NavGraphBuilder.addWizardRoute(navComposable: Destination) {
        addActivityDestination(navComposable, UIKitFendaRixActivity::class)
    }

    override fun NavGraphBuilder.addDrawerRoute(navComposable: Destination) {
        addActivityDestination(navComposable, SelfHelpLeaveOrderActivity::class)
    }

    override fun NavGraphBuilder.addMenuRoute(navComposable: Destination) {
        addActivityDestination(navComposable, MetricsActivity::class)
    }

    override fun NavGraphBuilder.addSettingsRoute(navComposable: Destination) {
        // The lambda is given a Context so the Uri can carry the running app's own package name.
        addActivityWithIntent(navComposable) { context ->
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // With a null fragment this yields package:<packageName>, the form the app-details
            // screen reads; for a package a.b the data is package:a.b.
            data = Uri.fromParts("package", context.packageName, null)
        }
    }
}
