package app.textscan

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.textscan.ModelScreen
import app.textscan.ScanScreen
import app.textscan.TextScreen
import u2.k_2
import viewmodels.ModelViewModel
import viewmodels.ScanViewModel
import viewmodels.TextViewModel

/**
 * Screen contents; each one obtains its view model through the Hilt factory before showing the screen.
 */
public object ScreenComposables {

    // Scoped to the given entry rather than to the local ViewModelStoreOwner.
    public val textScreen: @Composable (backStackEntry: k_2) -> Unit = { backStackEntry ->
        val viewModel: TextViewModel = hiltViewModel(backStackEntry)

        TextScreen(viewModel)
    }

    /**
     * Unlike textScreen, the entry is ignored here; the view model comes from the current
     * LocalViewModelStoreOwner.
     */
    public val modelScreen: @Composable (backStackEntry: k_2) -> Unit = {
        val viewModel: ModelViewModel = hiltViewModel()

        ModelScreen(viewModel)
    }

    /**
     * The entry is ignored here as well, so the scope is the local ViewModelStoreOwner.
     */
    public val scanScreen: @Composable (backStackEntry: k_2) -> Unit = {
        val viewModel: ScanViewModel = hiltViewModel()

        ScanScreen(viewModel)
    }

}
