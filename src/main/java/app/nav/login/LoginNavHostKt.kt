/*
 * Adds the support route to the login graph as a destination that draws nothing and only triggers
 * navigation away from itself.
 */
package app.nav.login

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation4.addComposableDestination
import app.support.SupportEntryPoint
import app.ui.common.BaseActivity as RiderActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal fun NavGraphBuilder.addLoginRoutes(navHost: NavHostController) {

    addComposableDestination(LoginRoutes.supportRoute) { backStackEntry ->
        val activity = LocalContext.current as RiderActivity
        LaunchedEffect(backStackEntry) {
            with(activity) {
                navigator.openGarvaTra(activity, SupportEntryPoint.Login)
                // Popping after the navigator call removes this empty destination, so the previous
                // login entry becomes current again.
                navHost.popBackStack()
            }
        }
    }
}
