/*
 * Mirrors RiderActionCollector for the photo screen: a pickup order keeps TakePhotoViewModel open,
 * and any other rider action dismisses it.
 */
package app.photo.confirm

import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.flow.FlowCollector

class TakePhotoActionCollector(
    private val viewModel: TakePhotoViewModel
) : FlowCollector<RiderAction> {

    override suspend fun emit(value: RiderAction) =
        when (value) {
            is RiderAction.PickupOrder -> {/*NO-OP*/}
            else -> viewModel.dismiss()
        }
}
