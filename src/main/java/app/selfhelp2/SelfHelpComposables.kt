/*
 * Provides a navigation destination lambda that gets SelfHelpReceiptViewModel through
 * hiltViewModel and renders IconScreen with that view model.
 */
package app.selfhelp2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.camera.IconScreen
import app.photo.confirm.SelfHelpReceiptViewModel

object SelfHelpComposables {

    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val viewModel: SelfHelpReceiptViewModel = hiltViewModel()

        IconScreen(viewModel)
    }
}
