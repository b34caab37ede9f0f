/*
 * Maps the support screen entry to WelcomeScreen, driven by a LoginWelcomeViewModel that Hilt
 * scopes to the back stack entry. The inner object stays private behind the supportScreen lambda.
 */
package app.nav.login

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import auth.ui.WelcomeScreen
import login.LoginWelcomeViewModel
import androidx.navigation.NavBackStackEntry

internal object SupportScreens {
    internal val supportScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> SupportScreen.Content(backStackEntry) }

    private object SupportScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            val vm = hiltViewModel<LoginWelcomeViewModel>()
            WelcomeScreen(vm)
        }
    }
}
