package app.textscan

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.camera.ListScreen
import app.camera.ScannerOcrScreen
import app.camera.StateScreen
import app.photo.confirm.CameraPermissionViewModel
import app.photo.confirm.ConfirmPhotoViewModel
import app.photo.confirm.TakePhotoViewModel

/**
 * Screen contents; each one obtains its view model through the Hilt factory before showing the screen.
 */
public object ScreenComposables {

    // Scoped to the given entry rather than to the local ViewModelStoreOwner.
    public val textScreen: @Composable (backStackEntry: NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: CameraPermissionViewModel = hiltViewModel(backStackEntry)

        ScannerOcrScreen(viewModel)
    }

    /**
     * Unlike textScreen, the entry is ignored here; the view model comes from the current
     * LocalViewModelStoreOwner.
     */
    public val modelScreen: @Composable (backStackEntry: NavBackStackEntry) -> Unit = {
        val viewModel: TakePhotoViewModel = hiltViewModel()

        StateScreen(viewModel)
    }

    /**
     * The entry is ignored here as well, so the scope is the local ViewModelStoreOwner.
     */
    public val scanScreen: @Composable (backStackEntry: NavBackStackEntry) -> Unit = {
        val viewModel: ConfirmPhotoViewModel = hiltViewModel()

        ListScreen(viewModel)
    }

}
