/*
 * Builds the Compose navigation host for the login flow. LoginNavigationContent takes the shared
 * NavHostController from NavControllerAccess, starts at the UUID entry route, and supplies
 * buildLoginGraph as the builder. buildLoginGraph pairs each LoginRoutes destination with its
 * LoginScreens content, then appends the support route from addLoginRoutes. The same controller is
 * passed into the graph so that a destination can pop it.
 */
package app.nav.login

import androidx.compose.runtime.Composable
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object LoginNavigation {
    @Composable
    fun LoginNavigationContent(
        composeActivityNavigator: ComposeNavigator,
    ) {
        // Reading the shared controller means the host and addLoginRoutes navigate and pop the
        // same back stack.
        val navHost = NavControllerAccess.navHostController
        ComposeNavHost(
            navController = navHost,
            composeActivityNavigator = composeActivityNavigator,
            startDestination = LoginRoutes.enterUuidRoute,
            builder = { buildLoginGraph(navHost) }
        )
    }

    private fun NavGraphBuilder.buildLoginGraph(
        navHost: NavHostController,
    ) {
        with(LoginRoutes) {
            addComposableDestination(
                navigatorComposable = enterUuidRoute,
                content = LoginScreens.enterUuidScreen
            )
            addComposableDestination(
                navigatorComposable = LoginRoutes.passcodeRoute,
                content = LoginScreens.passcodeScreen
            )
            addComposableDestination(
                navigatorComposable = LoginRoutes.successRoute,
                content = LoginScreens.successScreen
            )
            addComposableDestination(
                navigatorComposable = LoginRoutes.backToWelcomeRoute,
                content = LoginScreens.backToWelcomeScreen
            )
            addComposableDestination(
                navigatorComposable = LoginRoutes.riderNotFoundRoute,
                content = LoginScreens.riderNotFoundScreen
            )
            // This is handed navHost because the support destination must pop itself once its
            // action runs.
            addLoginRoutes(navHost)
        }
    }
}
