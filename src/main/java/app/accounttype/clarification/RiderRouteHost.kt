/*
 * Hosts the manual review camera route by registering the view model with ViewModelScreen and
 * rendering TakePhotoContent from the view model's state.
 */
package app.accounttype.clarification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.camera.capture.TakePhotoContent
import app.camera.capture.TakePhotoState
import app.manualreview.ManualReviewCameraScreen
import app.ui.text.ViewModelScreen

public object RiderRouteHost {
  @Composable
  public fun showRoute(viewModel: ManualReviewCameraScreen) {
    ViewModelScreen(viewModel)
    // collectAsState makes this composable recompose on each new readOnlyState value.
    val takePhotoState = viewModel.readOnlyState.collectAsState().readState()
    TakePhotoContent(takePhotoState)
  }

  private fun State<TakePhotoState>.readState(): TakePhotoState = value
}
