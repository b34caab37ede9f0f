/*
 * Connects the photo-capture view model to Compose. It registers the view model with the screen
 * helper, collects its read-only state and renders each snapshot with the photo content.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.camera.capture.TakePhotoContent
import app.camera.capture.TakePhotoState
import app.selfhelp.leaveorder.PhotoCaptureViewModel
import app.ui.text.ViewModelScreen

@Composable
internal fun showScreen(viewModel: PhotoCaptureViewModel) {
    ViewModelScreen(viewModel)
    // Reading the collected value here makes this composable recompose on every new state.
    val viewState = unwrapState(viewModel.readOnlyState.collectAsState())
    TakePhotoContent(viewState)
}

private fun unwrapState(state: State<TakePhotoState>): TakePhotoState {
    return state.value
}
