package selfhelp

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.screen.showScreen
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel

/**
 * Screen definitions for the self-help More Details flow.
 */
object SelfHelpMoreScreens {

    /**
     * Screen content for the more details flow.
     * The ViewModel is scoped to the hosting activity.
     */
    val moreDetailsContent: @Composable (NavBackStackEntry) -> Unit = { _ ->
        val viewModel: SelfHelpMoreDetailsActionViewModel =
            hiltViewModel(LocalContext.current as ViewModelStoreOwner)
        showScreen(viewModel)
    }
}
