package selfhelp

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

/**
 * Compose NavHost for the self-help more details flow.
 *
 * Registers the single more details screen and starts from [SelfHelpMoreRoutes.moreDetailsRoute].
 *
 * @param composeActivityNavigator app navigator for Compose-based navigation
 */
@Composable
fun SelfHelpMoreNavHost(
    composeActivityNavigator: ComposeNavigator,
) {
    ComposeNavHost(
        navController = NavControllerAccess.rememberNavController(),
        composeActivityNavigator = composeActivityNavigator,
        startDestination = SelfHelpMoreRoutes.moreDetailsRoute,
    ) {
        // The start route passed above must be registered in this builder.
        addMoreDetailsDestination()
    }
}

/**
 * Adds the more details destination to the [NavGraphBuilder].
 */
private fun NavGraphBuilder.addMoreDetailsDestination() {
    // This is the graph's only destination, so its route must match the host's startDestination.
    addComposableDestination(
        navigatorComposable = SelfHelpMoreRoutes.moreDetailsRoute,
        content = SelfHelpMoreScreens.moreDetailsContent
    )
}
