/*
 * Shows the subcontractor screen through ViewModelScreen with the given view model. A system back
 * press calls closeScreen. The view model's readOnlyState is collected, and when it holds a dialog
 * state, Content draws it over the screen.
 */
package subcontractor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.camera.capture.BaseScreenIconAndTextState
import app.camera.capture.Content
import androidx.activity.compose.BackHandler as NavigationBackHandler
import app.ui.text.ViewModelScreen
import subcontractor.SubcontractorFinishViewModel

@Composable
fun CreateSubcontractorLoginScreen(
    viewModel: SubcontractorFinishViewModel
) {
    ViewModelScreen(viewModel = viewModel)
    NavigationBackHandler { viewModel.closeScreen() }

    // Dialog to show on top of the screen, if any
    val dialog = viewModel.readOnlyState.collectAsState(initial = null).currentDialog()
    // Until the flow first emits, the collected value is null, so no dialog is drawn.
    if (dialog != null) Content(screenState = dialog)
}

private fun State<BaseScreenIconAndTextState?>.currentDialog() = value
