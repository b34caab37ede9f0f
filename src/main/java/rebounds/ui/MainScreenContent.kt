/*
 * Draws the main rebounds screen for a navigation entry.
 */
package rebounds.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.rebound2.ReboundViewModel
import app.quaronex.ReboundScreen

/**
 * Main rebounds screen content implementation.
 */
internal object MainScreenContent {

    @Composable
    fun render(entry: NavBackStackEntry) {
        // Resolved from the current ViewModelStoreOwner, so recompositions reuse one instance;
        // entry is not read here.
        val viewModel = hiltViewModel<ReboundViewModel>()

        ReboundScreen(viewModel)
    }
}
