/*
 * Adds two routes to a graph: a close destination that finishes the Activity, and the settings
 * route that the given navigator supplies.
 */
package app.navigation4

import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.registerCommonRoutes(activityNavigator: ComposeNavigator): NavGraphBuilder {
    addComposableDestination(
        navigatorComposable = CommonRoutes.closeRoute,
        content = { closeActivity() }
    )
    with(activityNavigator) {
        addSettingsRoute(CommonRoutes.settingsRoute)
    }
    return this
}
