/*
 * Renders CameraScreen from a ReceiptScanViewModel's read-only state after binding the model
 * through ViewModelScreen.
 */
package app.orders.agerestricted

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.camera.CameraScreen
import app.checkin.nfc.ReceiptScanViewModel
import app.ui.text.ViewModelScreen

@Composable
fun CollectPickupScreenContent(viewModel: ReceiptScanViewModel) {
  ViewModelScreen(viewModel = viewModel)

  // collectAsState recomposes this screen each time the state flow emits.
  val uiState by viewModel.readOnlyState.collectAsState()
  CameraScreen(
    state = uiState
  )
}
