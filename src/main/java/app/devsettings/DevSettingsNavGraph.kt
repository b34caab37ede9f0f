/*
 * Pairs each DevSettingsItems destination with a composable from DevSettingsScreens when the
 * caller builds its navigation graph. Adding a screen therefore means touching all three objects.
 */
package app.devsettings

import androidx.navigation.NavGraphBuilder
import app.navigation4.CommonRoutes
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

// Registers the developer settings screens on this graph; the sample UI and care web view go through the activity navigator.
object DevSettingsNavGraph {
fun registerRoutes(builder: NavGraphBuilder, activityNavigator: ComposeNavigator) = with(builder) {
    // The sample UI composable is bound to the shared debug route, not to
    // DevSettingsItems.sampleUi, which is handed to addWizardRoute below instead.
    addComposableDestination(CommonRoutes.debugRoute, DevSettingsScreens.sampleUiScreen)
    addComposableDestination(DevSettingsItems.dangerZone, DevSettingsScreens.dangerZoneScreen)
    addComposableDestination(DevSettingsItems.events, DevSettingsScreens.eventsScreen)
    addComposableDestination(DevSettingsItems.appOverrides, DevSettingsScreens.appOverridesScreen)
    addComposableDestination(DevSettingsItems.experimentalFeatures, DevSettingsScreens.experimentalFeaturesScreen)
    addComposableDestination(DevSettingsItems.webviews, DevSettingsScreens.webViewsScreen)
    addComposableDestination(DevSettingsItems.logs, DevSettingsScreens.logsScreen)
    addComposableDestination(DevSettingsItems.logsSession, DevSettingsScreens.logsSessionScreen)
    addComposableDestination(DevSettingsItems.logSessionsDetails, DevSettingsScreens.logSessionDetailsScreen)
    // Inside this block addWizardRoute and addOverlayRoute are called with activityNavigator as
    // receiver, so these two routes get no composable from DevSettingsScreens here.
    with(activityNavigator) {
        addWizardRoute(DevSettingsItems.sampleUi)
        addOverlayRoute(DevSettingsItems.careWebView)
    }
}
}
