/*
 * Supplies the content lambdas for the passkey destinations. Each lambda forwards its back stack
 * entry to a private holder object, whose composable obtains a Hilt view model and renders it
 * through Screen.
 */
package app.passkey2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.passkey.creation.PasskeyCreationConfirmationScreen
import app.passkey.creation.PasskeyDialogViewModel
import app.ui.screens.Screen

object PasskeyScreens {

    // Main Screen
    val mainScreen: @Composable (NavBackStackEntry) -> Unit = { MainScreenContent.showContent(it) }
    private object MainScreenContent {
        @Composable
        fun showContent(backStackEntry: NavBackStackEntry) {
            // Inside a navigation destination, hiltViewModel scopes the instance to the current
            // back stack entry, so it survives recomposition on this screen.
            val viewModel: PasskeyDialogViewModel = hiltViewModel()

            Screen(viewModel)
        }
    }

    // Success Screen
    val successScreen: @Composable (NavBackStackEntry) -> Unit = { SuccessScreenContent.showContent(it) }
    private object SuccessScreenContent {
        @Composable
        fun showContent(backStackEntry: NavBackStackEntry) {
            val viewModel: PasskeyCreationConfirmationScreen = hiltViewModel()

            Screen(viewModel)
        }
    }
}
