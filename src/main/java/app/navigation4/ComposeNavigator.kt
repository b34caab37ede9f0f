/*
 * Declares route-registration hooks as NavGraphBuilder extension members. Each one can only be
 * called where an implementation is the receiver in scope, such as inside with(navigator) { ... }.
 * The graph builder is passed as the extension receiver, and the implementation decides how a
 * Destination becomes a graph entry for its kind of screen.
 */
package app.navigation4

import androidx.navigation.NavGraphBuilder

interface ComposeNavigator {
    fun NavGraphBuilder.addActivityRoute(navComposable: Destination)

    fun NavGraphBuilder.addDialogRoute(navComposable: Destination)

    fun NavGraphBuilder.addFloatingRoute(navComposable: Destination)

    fun NavGraphBuilder.addSheetRoute(navComposable: Destination)

    fun NavGraphBuilder.addComposeRoute(navComposable: Destination)

    fun NavGraphBuilder.addDeepLinkRoute(navComposable: Destination)

    fun NavGraphBuilder.addFragmentRoute(navComposable: Destination)

    fun NavGraphBuilder.addGraphRoute(navComposable: Destination)

    fun NavGraphBuilder.addIntentRoute(navComposable: Destination)

    fun NavGraphBuilder.addNavigatorRoute(navComposable: Destination)

    fun NavGraphBuilder.addSceneRoute(navComposable: Destination)

    fun NavGraphBuilder.addPaneRoute(navComposable: Destination)

    fun NavGraphBuilder.addOverlayRoute(navComposable: Destination)

    fun NavGraphBuilder.addPopupRoute(navComposable: Destination)

    fun NavGraphBuilder.addTabRoute(navComposable: Destination)

    fun NavGraphBuilder.addStackRoute(navComposable: Destination)

    fun NavGraphBuilder.addSplitRoute(navComposable: Destination)

    fun NavGraphBuilder.addWindowRoute(navComposable: Destination)

    fun NavGraphBuilder.addPanelRoute(navComposable: Destination)

    /**
     * Takes no Destination, so an implementation has to choose its own route here.
     */
    fun NavGraphBuilder.addEmptyRoute()

    fun NavGraphBuilder.addFlowRoute(navComposable: Destination)

    fun NavGraphBuilder.addModalRoute(navComposable: Destination)

    fun NavGraphBuilder.addWizardRoute(navComposable: Destination)

    fun NavGraphBuilder.addDrawerRoute(navComposable: Destination)

    fun NavGraphBuilder.addMenuRoute(navComposable: Destination)

    /**
     * registerCommonRoutes calls this with CommonRoutes.settingsRoute for every graph built
     * through ComposeNavHost.
     */
    fun NavGraphBuilder.addSettingsRoute(navComposable: Destination)
}
