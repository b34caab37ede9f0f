/*
 * Receives the rider actions collected by CameraPermissionViewModel and closes that screen for
 * every action except a pickup order.
 */
package app.photo.confirm

import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.flow.FlowCollector

class RiderActionCollector(
    private val viewModel: CameraPermissionViewModel
) : FlowCollector<RiderAction> {

    // Only a pickup keeps this screen open.
    override suspend fun emit(value: RiderAction) {
        when (value) {
            is RiderAction.PickupOrder -> {}
            else -> {
                viewModel.dismiss()
            }
        }
    }
}
