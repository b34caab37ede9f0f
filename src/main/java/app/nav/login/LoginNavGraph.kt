/*
 * Hosts the login flow, starting on the welcome route; the welcome route shows a support screen,
 * and the UUID-entry route opens a separate activity and then removes itself from the back stack.
 */
package app.nav.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun LoginNavHost(composeActivityNavigator: ComposeNavigator) {
    // The controller comes from a shared holder, so the host and the pop in the UUID route act on
    // one back stack.
    val backStack = NavControllerAccess.navHostController

    ComposeNavHost(
        navController = backStack,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = LoginRoutes.welcomeRoute
    ) {
        this.buildLoginNavGraph(backStack)
    }
}

private fun NavGraphBuilder.buildLoginNavGraph(backStack: NavHostController) {

    addComposableDestination(navigatorComposable = LoginRoutes.welcomeRoute) {
        SupportScreens.supportScreen(it)
    }

    addComposableDestination(navigatorComposable = LoginRoutes.enterUuidRoute) { entry ->
        val activity = LocalContext.current as LoginWelcomeActivity
        // Keying on the entry runs the launch once per back stack entry instead of on every
        // recomposition.
        LaunchedEffect(entry) {
            LoginActivity.start(activity, activity.intent)
            // Popping removes this screen, so the host shows the previous destination.
            backStack.popBackStack()
        }
    }

    this.addLoginRoutes(backStack)
}
