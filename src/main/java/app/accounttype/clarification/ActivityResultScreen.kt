/*
 * Renders a screen from the view model's state and starts external activities on its behalf. State
 * from readOnlyState is drawn through ScreenStateContent, while each value from events launches an
 * activity whose result code and data go back to handleIxsafenResult.
 */
package app.accounttype.clarification

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.manualreview.IxsafenIdentityCheckViewModel
import app.ui.text.ViewModelScreen
import androidx.compose.runtime.key

@Composable
private fun ScreenStateContent(
    screenState: IxsafenIdentityCheckViewModel.ScreenState,
) {
    // Keying on the state makes a changed state compose as a new group, so values remembered
    // inside rowContent are dropped rather than reused.
    key(screenState) {
        ScreenComposables.rowContent(screenState)
    }
}

@Composable
internal fun ResultScreen(
    viewModel: IxsafenIdentityCheckViewModel
) {
    ViewModelScreen(viewModel)

    val screenState by viewModel.readOnlyState.collectAsState()
    ScreenStateContent(screenState)

    val activityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleIxsafenResult(it.resultCode, it.data)
        }

    // Launches the intent of every event emitted while the screen is at least created
    val lifecycleOwner = LocalLifecycleOwner.current
    // Restarts the collection whenever the current lifecycle owner changes.
    LaunchedEffect(LocalLifecycleOwner.current) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.events.collect { event -> activityResultLauncher.launch(event.ixsafenIndent) }
        }
    }

}
