/*
 * Shows a status screen for ManualReviewCompletedPresenter: after ViewModelScreen(viewModel), it
 * collects readOnlyState, and each new BaseScreenIconAndTextState recomposes the private
 * IdentityStatusContent, which passes it straight to Content.
 */
package app.accounttype.clarification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.camera.capture.BaseScreenIconAndTextState
import app.camera.capture.Content
import app.manualreview.ManualReviewCompletedPresenter
import app.ui.text.ViewModelScreen

@Composable
fun IdentityStatus(viewModel: ManualReviewCompletedPresenter) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()

    IdentityStatusContent(state)
}

@Composable
private fun IdentityStatusContent(state: BaseScreenIconAndTextState) {
    Content(state)
}
