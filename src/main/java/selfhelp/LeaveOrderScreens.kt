package selfhelp

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.screen.SelfHelpRoute
import app.screen.showScreen
import app.screen.showSelfHelpContent
import app.selfhelp.leaveorder.WelreViaViewModel
import app.selfhelp.leaveorder.LeaveOrderViewModel
import app.selfhelp.leaveorder.PhotoCaptureViewModel

/**
 * Destination bodies ignore their back stack entry. A plain hiltViewModel() call ties the
 * ViewModel to the current back stack entry. Passing LocalContext.current as the owner ties it to
 * the activity instead, and the cast throws if the context is not a ViewModelStoreOwner.
 */
object LeaveOrderScreens {

    /**
     * Screen content for the camera capture destination.
     */
    val welreViaContent: @Composable (NavBackStackEntry) -> Unit = { _ ->
        val viewModel: PhotoCaptureViewModel = hiltViewModel()
        showScreen(viewModel)
    }

    /**
     * Screen content for the no safe place destination.
     */
    val noSafePlaceContent: @Composable (NavBackStackEntry) -> Unit = { _ ->
        val viewModel: WelreViaViewModel = hiltViewModel()
        showSelfHelpContent(viewModel)
    }

    /**
     * Screen content for the take photo destination.
     * The ViewModel is scoped to the hosting activity.
     */
    val takePhotoContent: @Composable (NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<LeaveOrderViewModel>(LocalContext.current as ViewModelStoreOwner)
        SelfHelpRoute(viewModel)
    }
}
