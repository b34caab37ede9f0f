/*
 * Renders the loading screen for ManualReviewRequestPresenter: it calls
 * ViewModelScreen(viewModel), collects readOnlyState as Compose state, and hands each new state to
 * Content.
 */
package app.accounttype.clarification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.camera.capture.Content
import app.manualreview.ManualReviewRequestPresenter
import app.ui.text.ViewModelScreen

@Composable
fun LoadingScreen(viewModel: ManualReviewRequestPresenter) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()

    Content(state)
}
