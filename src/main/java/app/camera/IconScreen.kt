/*
 * Renders the self-help receipt screen by collecting the view model's state, showing a centered
 * spinner until baseScreenIconAndTextState is set, then the welcome content built from it.
 */
package app.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.banner.CenteredLoadingSpinner
import app.camera.capture.Content as WelcomeScreen
import app.photo.confirm.SelfHelpReceiptViewModel
import app.ui.text.ViewModelScreen

@Composable
fun IconScreen(viewModel: SelfHelpReceiptViewModel) {
	ViewModelScreen(viewModel)

	val state by
			viewModel.readOnlyState
					.collectAsState()

	IconScreenContent(state)
}

@Composable
private fun IconScreenContent(state: SelfHelpReceiptViewModel.State) {
	// A null icon-and-text state is treated as still loading.
	if (state.baseScreenIconAndTextState == null) {
		CenteredLoadingSpinner()
	} else {
		WelcomeScreen(
				screenState = state.baseScreenIconAndTextState
		)
	}
}
